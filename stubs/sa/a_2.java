package sa;

/** Part of the Firebase data encoders stand-in: EncoderConfig, a registers an object encoder for a type. */
public interface a_2 {
    a_2 a(Class type, ra.d_2 encoder);
}
