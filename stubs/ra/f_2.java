package ra;

import java.io.IOException;

/** Part of the Firebase data encoders stand-in: ValueEncoder, a writes one value into its context. */
public interface f_2<T> {
    void a(Object obj, Object context) throws IOException;
}
