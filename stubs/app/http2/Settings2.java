package app.http2;

/** Stand-in for OkHttp 4's HTTP/2 Settings as app/http2/SettingsTask uses it: the values set by id, merged over older ones; the initial window size (id 7) is 65535 until set. */
public final class Settings2 {
    public int set;
    public final int[] values = new int[10];

    public Settings2 set(int id, int value) {
        set |= 1 << id;
        values[id] = value;
        return this;
    }

    public void merge(Settings2 other) {
        for (int id = 0; id < values.length; id++) {
            if ((other.set & (1 << id)) != 0) {
                set(id, other.values[id]);
            }
        }
    }

    public int initialWindowSize() {
        return (set & (1 << 7)) != 0 ? values[7] : 65535;
    }
}
