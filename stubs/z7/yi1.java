package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: reads big-endian bit fields from a byte array: c reads n bits, i one bit, h skips n bits. */
public final class yi1 {
    public final byte[] data;
    public final int limit;
    public int bitPosition;

    public yi1(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int c(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    public boolean i() {
        return c(1) == 1;
    }

    public void h(int count) {
        bitPosition += count;
    }
}
