package hb;

/** Stand-in for FirebaseRemoteConfigSettings (hb.h_2): the minimum fetch interval, with its builder a_2. */
public final class h_2 {
    public final long minimumFetchIntervalSeconds;

    public h_2(a_2 builder) {
        this.minimumFetchIntervalSeconds = builder.a;
    }

    public static final class a_2 {
        /** The minimum fetch interval in seconds. */
        public long a = 43200L;
    }
}
