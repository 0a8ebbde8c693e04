package ra;

import java.io.IOException;

/** Part of the Firebase data encoders stand-in: ValueEncoderContext, adds a string (b) or boolean (d) value. */
public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 d(boolean value) throws IOException;
}
