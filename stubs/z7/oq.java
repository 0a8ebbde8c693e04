package z7;

import java.util.ArrayList;
import java.util.List;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  a built ad request. */
public final class oq {
    public final List<String> testDevices;

    public oq(nq builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
