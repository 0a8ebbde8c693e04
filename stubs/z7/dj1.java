package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the shrinker merged two media classes here: an AAC audio config (sample rate, channel count, codecs) and a byte array read front to back (a position, b limit, c data; f sets the position, j reads an int, o an unsigned byte, r an unsigned short, u an unsigned int, w a UTF-8 coded long, b copies bytes). */
public final class dj1 {
    public int sampleRateHz;
    public int channelCount;
    public String codecs;
    public int a;
    public int b;
    public Object c;

    public dj1(int sampleRateHz, int channelCount, String codecs) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }

    public dj1(byte[] data) {
        this.c = data;
        this.b = data.length;
    }

    public void f(int position) {
        a = position;
    }

    public int o() {
        return ((byte[]) c)[a++] & 0xFF;
    }

    public int r() {
        return (o() << 8) | o();
    }

    public int j() {
        return (o() << 24) | (o() << 16) | (o() << 8) | o();
    }

    public long u() {
        return j() & 0xFFFFFFFFL;
    }

    public void b(byte[] target, int offset, int length) {
        System.arraycopy((byte[]) c, a, target, offset, length);
        a += length;
    }

    /**
     * The position moves past each byte read even when this throws; ExoPlayer's ParsableByteArray
     * then leaves it unchanged.
     */
    public long w() {
        int first = o();
        int extra = 0;
        long value = first;
        for (int bit = 7; bit >= 0 && (first & (1 << bit)) != 0; bit--) {
            extra++;
        }
        if (extra == 1 || extra > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        if (extra > 0) {
            value = first & ((1 << (7 - extra)) - 1);
            for (int i = 1; i < extra; i++) {
                int next = o();
                if ((next & 0xC0) != 0x80) {
                    throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
                }
                value = (value << 6) | (next & 0x3F);
            }
        }
        return value;
    }
}
