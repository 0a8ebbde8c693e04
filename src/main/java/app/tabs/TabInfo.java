package app.tabs;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;

import android.net.Uri;

import downloads.DownloadState;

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

  // title holds the kind ("ringtone", "alarm", "notif", "person", or "download"), subtitle the ringtone's name.
  // A plain download only keeps the file where it was saved.
  @Override
  public void onDownloaded(Uri uri) {
    if (title.equals("download")) return;
    IslamicRingtonesActivity.setRingtone(activity, title, subtitle, uri);
  }
}
