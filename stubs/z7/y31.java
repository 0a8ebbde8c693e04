package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a finished ad request: its response a (response code a, headers b, body c, latency d), signals b and request c (base URL b, flags h). */
public final class y31 {
    public Response a;
    public String b;
    public Request c;

    public static final class Response {
        public int a;
        public java.util.Map<String, java.util.List<String>> b;
        public String c;
        public long d;
    }

    public static final class Request {
        public String b;
        public Object h;
    }
}
