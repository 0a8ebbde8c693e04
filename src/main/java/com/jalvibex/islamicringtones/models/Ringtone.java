/*
 * Holds one ringtone record as Gson reads it from JSON. Each JSON key is mapped to its field by
 * @SerializedName, and a favorite flag holds local state. The getters and setters validate
 * nothing, so a missing key leaves the id at 0 and the strings null.
 */
package com.jalvibex.islamicringtones.models;

import com.google.gson.annotations.SerializedName;

public class Ringtone {
    @SerializedName("ringtone_id")
    private int ringtone_id;

    @SerializedName("ringtone_length")
    private String ringtone_length;

    @SerializedName("ringtone_name")
    private String ringtone_name;

    @SerializedName("ringtone_title")
    private String ringtone_title;

    @SerializedName("ringtone_url")
    private String ringtone_url;

    private boolean isFavorite;

    public int getRingtone_id() {
        return ringtone_id;
    }

    public String getRingtone_length() {
        return ringtone_length;
    }

    public String getRingtone_name() {
        return ringtone_name;
    }

    public String getRingtone_title() {
        return ringtone_title;
    }

    public String getRingtone_url() {
        return ringtone_url;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setRingtone_id(int ringtone_id) {
        this.ringtone_id = ringtone_id;
    }

    public void setRingtone_length(String ringtone_length) {
        this.ringtone_length = ringtone_length;
    }

    public void setRingtone_name(String ringtone_name) {
        this.ringtone_name = ringtone_name;
    }

    public void setRingtone_title(String ringtone_title) {
        this.ringtone_title = ringtone_title;
    }

    public void setRingtone_url(String ringtone_url) {
        this.ringtone_url = ringtone_url;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
