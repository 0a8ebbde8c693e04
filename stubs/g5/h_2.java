package g5;

import java.util.Timer;

/** Stand-in for an SDK's view indexer internals (g5.h_2): its timer c and pending tree d. */
public final class h_2 {
    public static final a_2 e = new a_2();
    public static final String f = "ViewIndexer";
    public Timer c;
    public Object d;

    public static final class a_2 {
    }
}
