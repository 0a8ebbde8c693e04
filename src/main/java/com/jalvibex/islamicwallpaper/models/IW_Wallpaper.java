/*
 * Immutable wallpaper record of an id and an image URL that can travel between screens inside a
 * Parcel.
 */
package com.jalvibex.islamicwallpaper.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper of the back end's list, passed to IW_SetFragment under the "wallpaper" key.
 */
public final class IW_Wallpaper implements Parcelable {
    private final int id;
    private final String url;

    public IW_Wallpaper(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as the id, then the url; createFromParcel must read them in this same order, or
        // the values come back misread.
        dest.writeInt(id);
        dest.writeString(url);
    }

    public static final Creator<IW_Wallpaper> CREATOR = new Creator<IW_Wallpaper>() {
        @Override
        public IW_Wallpaper createFromParcel(Parcel in) {
            return new IW_Wallpaper(in.readInt(), in.readString());
        }

        @Override
        public IW_Wallpaper[] newArray(int size) {
            return new IW_Wallpaper[size];
        }
    };
}
