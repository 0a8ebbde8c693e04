package ra;

import java.io.IOException;

/** Part of the Firebase data encoders stand-in: ObjectEncoder, a writes an object's fields (a) into its context. */
public interface d_2<T> {
    void a(Object obj, Object context) throws IOException;
}
