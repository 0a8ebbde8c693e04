package models;

import com.google.gson.annotations.SerializedName;

/**
 * An adhan sound of the back end: its name and where it plays from; selected marks it in the list.
 */
public class AdhanInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    /**
     * selected stays false when the JSON leaves it out.
     */
    @SerializedName("selected")
    public boolean selected;
}
