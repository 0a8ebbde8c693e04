package app.tabs;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Keeps a reference to the activity so the tab layout callback can reach it.
 */
public final class ActivityTabProvider implements SmartTabLayout.d_2 {

  public final IslamicRingtonesActivity activity;

  public ActivityTabProvider(IslamicRingtonesActivity activity) {
    this.activity = activity;
  }
}
