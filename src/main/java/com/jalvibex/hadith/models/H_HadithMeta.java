/*
 * Holds paging numbers read from JSON: the current page, last page, total item count and items per
 * page, each from its snake_case key. The fields are final and the class has no setters, so the
 * values stay as built.
 */
package com.jalvibex.hadith.models;

import com.google.gson.annotations.SerializedName;

public class H_HadithMeta {

    @SerializedName("current_page")
    private final long current_page;

    @SerializedName("last_page")
    private final long last_page;

    @SerializedName("total_items")
    private final long total_items;

    @SerializedName("per_page")
    private final long per_page;

    public H_HadithMeta(final long current_page, final long last_page, final long total_items, final long per_page) {
        this.current_page = current_page;
        this.last_page = last_page;
        this.total_items = total_items;
        this.per_page = per_page;
    }

    public long getCurrent_page() {
        return current_page;
    }

    public long getLast_page() {
        return last_page;
    }

    public long getPer_page() {
        return per_page;
    }

    public long getTotal_items() {
        return total_items;
    }
}
