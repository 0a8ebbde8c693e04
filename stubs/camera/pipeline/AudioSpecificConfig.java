package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a byte array read front to back up to limit (ExoPlayer's ParsableByteArray). */
public class AudioSpecificConfig {
    public final byte[] data;
    public int position;
    public int limit;

    public AudioSpecificConfig(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        // Skips without a check; ExoPlayer's fails when passing limit.
        position += count;
    }

    /** Copies the next count bytes into the reader's array and rewinds it. */
    public void readInto(BitReader reader, int count) {
        System.arraycopy(data, position, reader.data, 0, count);
        position += count;
        reader.bitPosition = 0;
    }
}
