package z7;

import java.util.ArrayList;
import java.util.List;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  an ad request builder; d holds the test device ids. */
public final class nq {
    public final List<String> d = new ArrayList<>();
}
