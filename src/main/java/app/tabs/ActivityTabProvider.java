package app.tabs;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Keeps a reference to the activity so the tab layout callback can reach it.
 */
public final class ActivityTabProvider implements SmartTabLayout.OnTabClickListener {

  public final IslamicRingtonesActivity activity;

  public ActivityTabProvider(IslamicRingtonesActivity activity) {
    this.activity = activity;
  }

  // SmartTabLayout moves the pager to the tapped tab itself after this call.
  @Override
  public void onTabClicked(int position) {
  }
}
