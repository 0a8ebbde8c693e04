package a5;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Glide's ByteBufferUtil as the shrunk copy in app/core2/CoroutineSupport reads it inlined (the served class keeps these private): a its shared scratch buffer, b_2 a view of a buffer's backing array (a offset, b limit, c the array). */
public final class a_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    private a_2() {
    }

    public static final class b_2 {
        public final int a;
        public final int b;
        public final byte[] c;

        public b_2(byte[] c, int a, int b) {
            this.c = c;
            this.a = a;
            this.b = b;
        }
    }
}
