package com.jalvibex.hadith.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the hadith list: its short entries and the paging info.
 */
public class H_ApiMultipleResponse {

    /**
     * Gson fills both fields from these JSON keys, and an absent key leaves its field null.
     */
    @SerializedName("data")
    private List<H_HadithData> data;

    @SerializedName("meta")
    private H_HadithMeta meta;

    public List<H_HadithData> getData() {
        return data;
    }

    public void setData(List<H_HadithData> data) {
        this.data = data;
    }

    public H_HadithMeta getMeta() {
        return meta;
    }
}
