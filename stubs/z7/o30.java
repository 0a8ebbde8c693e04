package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  the native ad the loader hands out, with no icon (c). */
public final class o30 extends g7.b_2 {
    /** The icon image, with its drawable b. */
    public static final class Image {
        public android.graphics.drawable.Drawable b;
    }

    public final Image c = null;
    private final String headline;
    private final String body;
    private final String callToAction;

    public o30(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public Object f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
