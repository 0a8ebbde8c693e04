package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the snooze field a whole number of minutes from 0 to 60: an edit that would give anything
 * else is refused.
 */
public final class SnoozeInputFilter implements InputFilter {
    public static final int MAX_MINUTES = 60;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: "6" plus a typed "5" gives "65", which is
        // refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // An emptied field is allowed.
            return null;
        }
        if (!result.matches("\\d{1,2}") || Integer.parseInt(result) > MAX_MINUTES) {
            return "";
        }
        return null;
    }
}
