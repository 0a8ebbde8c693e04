package ib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Stand-in for Firebase's ConfigContainer (ib.e_2): a set of config values with its fetch time. */
public final class e_2 {
    /** The fetch time given to defaults. */
    public static final Date f = new Date(0L);
    public final JSONObject configs;
    public final Date fetchTime;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
