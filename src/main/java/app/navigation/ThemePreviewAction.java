/*
 * A navigation directions object that carries optional url and position arguments for one fixed
 * action. getArguments fills in defaults for missing values, while the getters, equals, hashCode
 * and toString read the map directly.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.HashMap;

/** ActionSpecialForRamadanFragmentToThemePreviewFragment. */
public final class ThemePreviewAction implements NavDirections {
  /**
   * A raw map keyed by argument name. It starts empty, and whether a key is present, not just its
   * value, counts toward equality.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // A missing url becomes "none" and a missing position becomes 0, so the bundle always holds
    // both keys.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __outBundle.putString("url", url);
    } else {
      __outBundle.putString("url", "none");
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __outBundle.putInt("position", position);
    } else {
      __outBundle.putInt("position", 0);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_specialForRamadanFragment_to_themePreviewFragment;
  }

  public String getUrl() {
    return (String) arguments.get("url");
  }

  /**
   * Unboxes directly, so with no position entry it throws NullPointerException, and equals,
   * hashCode and toString all call it.
   */
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThemePreviewAction that = (ThemePreviewAction) object;
    // Two instances are equal only if the same keys are present and their values match; url may be
    // null on either side.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + 2131296342;
    return result;
  }

  @Override
  public String toString() {
    return "ActionSpecialForRamadanFragmentToThemePreviewFragment(actionId="
        + R.id.action_specialForRamadanFragment_to_themePreviewFragment + "){"
        + "url=" + getUrl()
        + ", position=" + getPosition()
        + "}";
  }
}
