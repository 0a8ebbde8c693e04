/*
 * Holds one hadith read from JSON by Gson, with each field bound to its JSON key by
 * @SerializedName. The constructor sets every field and the class has only getters, so the fields
 * keep the values they were built with.
 */
package com.jalvibex.hadith.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class H_ApiSingleResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key is "hadeeth", and getHadith returns it.
     */
    @SerializedName("hadeeth")
    private String hadeeth;

    @SerializedName("explanation")
    private String explanation;

    @SerializedName("hints")
    private List<String> hints;

    @SerializedName("categories")
    private List<Long> categories;

    @SerializedName("translations")
    private List<String> translations;

    /**
     * The lists are stored as passed, without copying, so this object shares them with whoever
     * built it.
     */
    public H_ApiSingleResponse(final long id, final String title, final String hadeeth, final String explanation, final List<String> hints, final List<Long> categories, final List<String> translations) {
        this.id = id;
        this.title = title;
        this.hadeeth = hadeeth;
        this.explanation = explanation;
        this.hints = hints;
        this.categories = categories;
        this.translations = translations;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Long> getCategories() {
        return categories;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public List<String> getHints() {
        return hints;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getHadith() {
        return hadeeth;
    }
}
