package themepreview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The theme preview's arguments as the fragment reads them: the tapped theme (caller, its image URL)
 * and its place in the list (themeBackgroundColor, which picks the sample caller); the home's and the
 * Ramadan list's actions put them as "url" and "position".
 */
public final class ThemePreviewFragmentArgs implements NavArgs {
    private final String caller;
    private final int themeBackgroundColor;

    private ThemePreviewFragmentArgs(String caller, int themeBackgroundColor) {
        this.caller = caller;
        this.themeBackgroundColor = themeBackgroundColor;
    }

    public static ThemePreviewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ThemePreviewFragmentArgs.class.getClassLoader());
        // A bundle without "url" gives "none", and one without "position" gives 0.
        return new ThemePreviewFragmentArgs(bundle.getString("url", "none"), bundle.getInt("position", 0));
    }

    public String getCaller() {
        return caller;
    }

    public int getThemeBackgroundColor() {
        return themeBackgroundColor;
    }
}
