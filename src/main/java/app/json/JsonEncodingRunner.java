package app.json;

import java.io.IOException;
import java.io.Writer;

/**
 * Connects an {@link JsonEncoderBuilder} configuration to a {@link java.io.Writer}
 * and performs JSON serialization.
 *
 * <p>Each call to {@link #encode(Object, Writer)} creates a fresh
 * {@link JsonValueWriter} that writes to the supplied {@link Writer},
 * serializing the root object.
 */
public final class JsonEncodingRunner {

  public final JsonEncoderBuilder config;

  public JsonEncodingRunner(JsonEncoderBuilder config) {
    this.config = config;
  }

  /**
   * Encode {@code object} and all nested values to the given {@link Writer}.
   */
  public final void encode(Object object, Writer writer) throws IOException {
    // A fresh writer per call keeps JSON nesting state separate between calls; the encoder maps
    // are passed by reference, not copied.
    JsonValueWriter jsonValueWriter =
        new JsonValueWriter(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues);
    jsonValueWriter.encodeValue(object);
    // Throws if this context was deactivated while encoding.
    jsonValueWriter.checkActive();
    // Flushes buffered output to the Writer; the Writer itself is left open.
    jsonValueWriter.jsonWriter.flush();
  }
}
