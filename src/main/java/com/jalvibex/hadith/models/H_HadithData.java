/*
 * Holds a hadith's id, title and translations list, each bound by Gson to the JSON key of the same
 * name. Unlike the single-hadith model it has setters, so any field can be replaced after it is
 * built.
 */
package com.jalvibex.hadith.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class H_HadithData {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("translations")
    private List<String> translations;

    public H_HadithData(final long id, final String title,
                        final List<String> translations) {
        this.id = id;
        this.title = title;
        this.translations = translations;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslations(List<String> translations) {
        this.translations = translations;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTranslations() {
        return translations;
    }
}
