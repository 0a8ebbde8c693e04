/*
 * Singleton value encoder that JsonEncoderBuilder registers for Boolean. It unboxes the value into
 * the context's d method, which JsonValueWriter writes as a bare JSON boolean.
 */
package app.json;

import java.io.IOException;

import ra.g_2;

public final class BooleanEncoder implements ra.f_2 {

    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void a(Object objRaw, Object contextRaw) throws IOException {
        Boolean obj = (Boolean) objRaw;
        g_2 context = (g_2) contextRaw;
        JsonEncoderBuilder.Rfc3339Encoder dateEncoder = JsonEncoderBuilder.DATE_ENCODER;
        context.d(obj);
    }
}
