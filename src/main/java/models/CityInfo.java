package models;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the prayer-times back end, as the city lists and the saved selection hold it. The first
 * saved city is the one whose times are shown; markedForDelete is set by a swipe in the city list.
 */
public class CityInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("country")
    public String country;
    /**
     * The Java name differs from the JSON key "delete", which Gson maps both ways.
     */
    @SerializedName("delete")
    public boolean markedForDelete;
}
