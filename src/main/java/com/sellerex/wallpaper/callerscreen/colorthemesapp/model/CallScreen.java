/*
 * Gson-mapped item with a fixed id and url read from the JSON keys id and url, plus a position
 * that can still be changed after construction.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import com.google.gson.annotations.SerializedName;

public final class CallScreen {
    @SerializedName("id")
    private final int id;
    @SerializedName("position")
    private int position;
    @SerializedName("url")
    private final String url;

    public final int getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }


    public final int getPosition() {
        return this.position;
    }

    /**
     * Only position has a setter; id and url are final once constructed.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    public CallScreen(int id, String url, int position) {
        super();
        this.id = id;
        this.url = url;
        this.position = position;
    }
}
