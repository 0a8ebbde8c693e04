package z6;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the SDK's service holder B, whose utilities c turn response headers into JSON (F). */
public final class r_2 {
    public static final r_2 B = new r_2();
    public final Util c = new Util();

    public static final class Util {
        public org.json.JSONObject F(java.util.Map<String, java.util.List<String>> headers) {
            org.json.JSONObject json = new org.json.JSONObject();
            if (headers != null) {
                for (java.util.Map.Entry<String, java.util.List<String>> entry : headers.entrySet()) {
                    try {
                        json.put(entry.getKey(), new org.json.JSONArray(entry.getValue()));
                    } catch (org.json.JSONException e) {
                        // A null key cannot be a JSON name: it is left out.
                    }
                }
            }
            return json;
        }
    }
}
