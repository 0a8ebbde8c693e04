package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: turns an ad response into JSON (i). */
public interface l00 {
    org.json.JSONObject i(Object obj);
}
