package app.dua;

/**
 * One row of the dua_context table: the occasion a dua is said on, in each of the 23 languages.
 */
public final class DuaContext {
    public final String[] texts;

    public DuaContext(String ar, String en, String de, String fr, String tr, String es, String fa, String id, String az, String pt, String ru, String ms, String nl, String bn, String bs, String tl, String ha, String hi, String so, String sw, String th, String ur, String yo) {
        // The array keeps the parameters' order, ar first and yo last, so a language's index is
        // its place in the constructor.
        this.texts = new String[]{ar, en, de, fr, tr, es, fa, id, az, pt, ru, ms, nl, bn, bs, tl, ha, hi, so, sw, th, ur, yo};
    }
}
