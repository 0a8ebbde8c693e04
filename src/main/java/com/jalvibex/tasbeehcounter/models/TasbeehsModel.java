/*
 * Immutable holder for one entry: a text, its count kept as a String, and an Arabic text, all set
 * once in the constructor and only read back through getters.
 */
package com.jalvibex.tasbeehcounter.models;

public class TasbeehsModel {

    private final String item_text_arabic;
    private final String item_text, item_count;

    /**
     * Arguments come in the order text, count, Arabic text, which is not the order the fields are
     * declared in.
     */
    public TasbeehsModel(String item_text, String item_count, String item_text_arabic) {
        this.item_text = item_text;
        this.item_count = item_count;
        this.item_text_arabic = item_text_arabic;
    }

    public String getItem_count() {
        return item_count;
    }

    public String getItem_text() {
        return item_text;
    }

    public String getItem_text_arabic() {
        return item_text_arabic;
    }
}
