package app.tabs;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;

import download.DownloadState;

/**
 * Holds the activity plus the title and subtitle shown for one tab; fields are final and set once
 * in the constructor.
 */
public final class TabInfo implements DownloadState.Tab {

  public final IslamicRingtonesActivity activity;
  public final String title;
  public final String subtitle;

  public TabInfo(
      IslamicRingtonesActivity activity, String title, String subtitle) {
    this.activity = activity;
    this.title = title;
    this.subtitle = subtitle;
  }
}
