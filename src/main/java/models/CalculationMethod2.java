package models;

import com.google.gson.annotations.SerializedName;

/**
 * A calculation method of the back end; the one flagged isDefault is taken when none is chosen.
 */
public class CalculationMethod2 {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * isDefault stays false when the JSON leaves it out.
     */
    @SerializedName("isDefault")
    public boolean isDefault;
}
