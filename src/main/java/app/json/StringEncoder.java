/*
 * Singleton value encoder that JsonEncoderBuilder registers for String. It casts the object and
 * passes it to the context's b method, which JsonValueWriter writes as a JSON string.
 */
package app.json;

import java.io.IOException;

import ra.g_2;

public final class StringEncoder implements ra.f_2 {

    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void a(Object objRaw, Object contextRaw) throws IOException {
        String obj = (String) objRaw;
        g_2 context = (g_2) contextRaw;
        JsonEncoderBuilder.Rfc3339Encoder dateEncoder = JsonEncoderBuilder.DATE_ENCODER;
        context.b(obj);
    }
}
