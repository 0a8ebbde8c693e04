/*
 * Serializes Java values to JSON through an Android JsonWriter built over the caller's Writer.
 * encodeValue picks a form by runtime type in a fixed order: null, Number, arrays (byte arrays as
 * one Base64 string), Collections, String-keyed Maps, registered object encoders, registered value
 * encoders, enum names, then the fallback encoder. Object and value encoders write back into this
 * same instance through b, d, c, e, f and a, so nested values re-enter encodeField and encodeValue
 * recursively. Many writes first call checkActive, which throws once active is false.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import ra.g_2;

/**
 * Core JSON serialization context.
 *
 * <p>Handles recursive value encoding: primitives (String, Boolean, Number),
 * arrays (including byte[] with Base64 encoding), Collections, Maps,
 * registered object encoders, and optional omission of null field values via
 * {@link #encodeField(String, Object)}.
 *
 **/
public final class JsonValueWriter implements ra.e_2, g_2 {

    /**
     * Wraps the Writer given to the constructor; JsonEncodingRunner.encode flushes it after the
     * root value.
     */
    public final JsonWriter jsonWriter;
    /**
     * Both encoder maps are the builder's HashMaps stored by reference, not copied, and keyed by
     * exact class.
     */
    public final Map<Class<?>, ra.d_2<?>> objectEncoders;
    public final Map<Class<?>, ra.f_2<?>> valueEncoders;
    /**
     * Last resort in encodeValue; the builder's default NullEncoder throws ra.b_2 naming the
     * unmatched class.
     */
    public final ra.d_2<Object> fallbackEncoder;
    /**
     * When true, encodeField drops null members entirely; null array, collection or root values
     * are still written as null.
     */
    public final boolean ignoreNullValues;
    public boolean active = true;

    // --- Interface: g_2 implementation ---

    @Override
    public final g_2 b(String v) throws IOException {
        // Writes a bare string and returns this for chaining; StringEncoder and Rfc3339Encoder
        // emit their output here.
        checkActive();
        jsonWriter.value(v);
        return this;
    }

    /**
     * Writes a bare boolean; BooleanEncoder sends unboxed Boolean values here.
     */
    @Override
    public final g_2 d(boolean v) throws IOException {
        checkActive();
        jsonWriter.value(v);
        return this;
    }

    // --- Interface: ra.e_2 implementation ---

    @Override
    public final ra.e_2 c(ra.c_2 field, boolean value) throws IOException {
        // c, e and f write field.a as the member name and then the primitive directly, so they
        // belong inside the object an object encoder is filling.
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ra.e_2 e(ra.c_2 field, int value) throws IOException {
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ra.e_2 f(ra.c_2 field, long value) throws IOException {
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Object members route through encodeField, so they obey ignoreNullValues and recurse into
     * nested lists, maps and encoders.
     */
    @Override
    public final ra.e_2 a(ra.c_2 field, Object value) throws IOException {
        return encodeField(field.a, value);
    }

    // --- Internal: checkActive ---

    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // --- Internal: encodeField (name + value pair with optional null-ignore) ---

    public final JsonValueWriter encodeField(String name, Object value) throws IOException {
        JsonValueWriter jsonValueWriter;
        // The null test comes before name(), so no member name is written; e.g. field x holding
        // null adds nothing to the object.
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(name);
            jsonValueWriter = encodeValue(value);
        } else {
            checkActive();
            jsonWriter.name(name);
            // Without ignoreNullValues the name is always written and null becomes an explicit
            // value, e.g. "x":null.
            if (value == null) {
                jsonWriter.nullValue();
                jsonValueWriter = this;
            } else {
                jsonValueWriter = encodeValue(value);
            }
        }
        return jsonValueWriter;
    }

    // --- Internal: encodeValue (recursive dispatch by type) ---

    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        // A null reaching here, as a root or element, is always written as JSON null; e.g. a list
        // [a, null] keeps two elements.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Numbers are tested before the encoder maps, so an encoder registered for a Number
        // subclass is never consulted.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // Flag 2 is Base64.NO_WRAP, so the whole byte array becomes one string with no line
            // breaks.
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Primitive int, long, double and boolean arrays are written element by element;
            // Number[] and other reference arrays recurse so nested nulls, lists or objects work.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int v : (int[]) obj) {
                    jsonWriter.value(v);
                }
            } else if (obj instanceof long[]) {
                for (long v : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(v);
                }
            } else if (obj instanceof double[]) {
                for (double v : (double[]) obj) {
                    jsonWriter.value(v);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean v : (boolean[]) obj) {
                    jsonWriter.value(v);
                }
            } else if (obj instanceof Number[]) {
                for (Number v : (Number[]) obj) {
                    encodeValue(v);
                }
            } else {
                for (Object v : (Object[]) obj) {
                    encodeValue(v);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection<?> collection = (Collection<?>) obj;
            jsonWriter.beginArray();
            for (Object next : collection) {
                encodeValue(next);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            // Maps become JSON objects in entrySet order, each entry through encodeField, so
            // ignoreNullValues applies to map values too.
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    // A non-String key fails the cast and is reported as ra.b_2 naming the key and
                    // its class, with the cast error as cause.
                    throw new ra.b_2(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type falls through;
        // the object encoder writes its members between beginObject and endObject.
        ra.d_2 objectEncoder = objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes its own bare value, with no enclosing object.
        ra.f_2 valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // Enums without a registered encoder are written by name(); e.g. a constant ACTIVE becomes
        // "ACTIVE".
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // The fallback runs inside an object wrapper, so a fallback that writes nothing yields {}.
        ra.d_2<Object> fallback = fallbackEncoder;
        jsonWriter.beginObject();
        fallback.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    // --- Constructor ---

    public JsonValueWriter(
            Writer writer,
            Map<Class<?>, ra.d_2<?>> objectEncoders,
            Map<Class<?>, ra.f_2<?>> valueEncoders,
            ra.d_2<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        // A fresh JsonValueWriter, and so a fresh JsonWriter, is built for every
        // JsonEncodingRunner.encode call.
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
