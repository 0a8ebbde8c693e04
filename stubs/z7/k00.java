package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: reads an object from JSON (a). */
public interface k00 {
    Object a(org.json.JSONObject json);
}
