package g7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  a native ad: advertiser (b), body (c), call to
 * action (d), headline (e), media content (f), star rating (g).
 */
public abstract class b_2 {
    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Object f();

    public abstract Double g();

    public abstract void destroy();
}
