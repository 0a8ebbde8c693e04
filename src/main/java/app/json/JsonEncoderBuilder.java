package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import ra.g_2;

/**
 * Builder for configuring a JSON encoder runner.
 *
 * <p>Implements {@link sa.a_2} so that
 * consumers can register object/value encoders without depending on this class.
 *
 * <p>Default value encoders are registered for: {@code String}, {@code Boolean},
 * and {@code Date} (RFC-3339 timestamps).
 */
public final class JsonEncoderBuilder implements sa.a_2 {

  public final HashMap<Class<?>, ra.d_2<?>> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, ra.f_2<?>> valueEncoders = new HashMap<>();
  /**
   * Replaced only by assigning this field; the default throws for unknown types.
   */
  public NullEncoder fallbackEncoder = NullEncoder.INSTANCE;
  public boolean ignoreNullValues = false;

  /** RFC-3339 date encoder used for the Date value encoder. */
  public static final Rfc3339Encoder DATE_ENCODER = new Rfc3339Encoder();

  // --- Builder setters ---

  @Override
  public final sa.a_2 a(Class c, ra.d_2 encoder) {
    // A type sits in only one map, so registering it here drops any value encoder for it.
    objectEncoders.put(c, encoder);
    valueEncoders.remove(c);
    return this;
  }

  /**
   * Register a value encoder for {@code type}.
   *
   * @param type    class of values to be handled by {@code encoder}
   * @param encoder value encoder
   * @param <T>     the values' class
   * @return this builder instance
   **/
  public final <T> JsonEncoderBuilder registerValueEncoder(Class<T> type, ra.f_2<? super T> encoder) {
    // The reverse of a(): drops any object encoder for the same type.
    valueEncoders.put(type, encoder);
    objectEncoders.remove(type);
    return this;
  }

  /**
   * Defaults go through registerValueEncoder, so a later object encoder for String, Boolean or
   * Date replaces them.
   */
  public JsonEncoderBuilder() {
    registerValueEncoder(String.class, StringEncoder.INSTANCE);
    registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
    registerValueEncoder(Date.class, DATE_ENCODER);
  }

  // --- Inner encoder classes ---

  /** RFC-3339-compatible date formatting for use in JSON. */
  public static final class Rfc3339Encoder implements ra.f_2 {

    public static final SimpleDateFormat FORMAT;

    static {
      // The literal 'Z' suffix is only correct because the zone is forced to UTC below; Locale.US
      // keeps the digits ASCII. Milliseconds always take three digits.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      FORMAT = format;
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
      Date date = (Date) obj;
      ((g_2) context).b(FORMAT.format(date));
    }
  }
}
