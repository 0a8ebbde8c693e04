package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: suggested button events; a queried event other than "other" is kept
 * with the button's text.
 */
public final class ButtonEvents {
    public static final ButtonEvents shared = new ButtonEvents();

    public final List<String> matched = new ArrayList<>();

    public synchronized void match(String queriedEvent, String buttonText, float[] dense) {
        if (!"other".equals(queriedEvent)) {
            matched.add(queriedEvent + ": " + buttonText);
        }
    }
}
