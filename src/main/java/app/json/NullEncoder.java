package app.json;

/**
 * Default fallback encoder of {@link JsonEncoderBuilder}. It throws an
 * {@link ra.b_2} for any object whose type has no registered encoder.
 */
public final class NullEncoder implements ra.d_2 {

    /**
     * Shared instance; JsonEncoderBuilder installs it as the default fallback encoder.
     */
    public static final NullEncoder INSTANCE = new NullEncoder();

    @Override
    public final void a(Object obj, Object contextRaw) {
        ra.e_2 context = (ra.e_2) contextRaw;
        JsonEncoderBuilder.Rfc3339Encoder dateEncoder = JsonEncoderBuilder.DATE_ENCODER;
        // Always throws, so any object with no registered encoder aborts the whole encode.
        throw new ra.b_2(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
