package i;

/** The shrinker's outlined float helper that the first commit's motion code calls (no library class has this name): a(end, start, fraction, start) = (end - start) * fraction + start, a linear interpolation. */
public final class d_2 {
    private d_2() {
    }

    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
