package dua.dao;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One row of the dua table: the dua_context row it belongs to and its text in each of the 23
 * languages, in the order of the table's columns.
 */
public final class Dua {
    /**
     * The order must match texts and the constructor; index 1 is English, the fallback.
     */
    public static final List<String> LANGUAGES = Arrays.asList("ar", "en", "de", "fr", "tr", "es", "fa", "id", "az", "pt", "ru", "ms", "nl", "bn", "bs", "tl", "ha", "hi", "so", "sw", "th", "ur", "yo");

    public int id;
    public final int context;
    public final String[] texts;

    public Dua(int context, String ar, String en, String de, String fr, String tr, String es, String fa, String id, String az, String pt, String ru, String ms, String nl, String bn, String bs, String tl, String ha, String hi, String so, String sw, String th, String ur, String yo) {
        this.context = context;
        // Same order as LANGUAGES; reordering either one breaks text().
        this.texts = new String[]{ar, en, de, fr, tr, es, fa, id, az, pt, ru, ms, nl, bn, bs, tl, ha, hi, so, sw, th, ur, yo};
    }

    /** The device's language when the table has a column for it, else English. */
    public static String language() {
        String language = Locale.getDefault().getLanguage();
        // A device language the table lacks, such as "ja", gets "en".
        return LANGUAGES.contains(language) ? language : "en";
    }

    /** The text in the given language, or the English one where that language has none. */
    public String text(String language) {
        // The language must be in LANGUAGES: an unknown one gives index -1 and throws. Values from
        // language() always qualify.
        String text = texts[LANGUAGES.indexOf(language)];
        // A null column falls back to English, which can itself be null.
        return text != null ? text : texts[1];
    }
}
