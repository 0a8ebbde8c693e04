package formatting;

import java.util.Locale;

/**
 * Shows a name or key as words with a capital first letter ("HANAFI" and "hanafi" read "Hanafi").
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean wordStart = true;
        // Locale.ROOT keeps the lowering the same whatever the device locale is.
        for (char c : text.toLowerCase(Locale.ROOT).toCharArray()) {
            out.append(wordStart ? Character.toUpperCase(c) : c);
            // A letter after a space or hyphen starts a word, so "abu-bakr" reads "Abu-Bakr".
            wordStart = Character.isWhitespace(c) || c == '-';
        }
        return out.toString();
    }
}
