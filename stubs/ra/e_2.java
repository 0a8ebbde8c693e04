package ra;

import java.io.IOException;

/** Part of the Firebase data encoders stand-in: ObjectEncoderContext, adds a field with an object (a), boolean (c), int (e) or long (f) value. */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 c(c_2 field, boolean value) throws IOException;

    e_2 e(c_2 field, int value) throws IOException;

    e_2 f(c_2 field, long value) throws IOException;
}
