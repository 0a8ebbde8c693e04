/*
 * Provides three shared instances of a stateless class that implements three callbacks. b ignores
 * its result, c hands JSON reading to ja.b_2.d, and apply returns Boolean.FALSE for any capture
 * result.
 */
package app.workers;

import android.util.JsonReader;

import java.io.IOException;

final public class ConstantCallbacks implements ja.b_2.a_2, ya.a_2.a_3, androidx.arch.core.util.Function<Object, Object> {

    public static final ConstantCallbacks RESULT_MAPPER = new ConstantCallbacks();

    public static final ConstantCallbacks CHECKER = new ConstantCallbacks();

    public static final ConstantCallbacks JSON_PARSER = new ConstantCallbacks();

    @Override
    public final void b(ya.b_2 result) {}

    @Override
    public final Object c(JsonReader reader) throws IOException {
        Object local = ja.b_2.d(reader);
        return local;
    }

    @Override
    public final Object apply(Object captureResult) {
        boolean value = false;
        return value? Boolean.TRUE : Boolean.FALSE;
    }
}
