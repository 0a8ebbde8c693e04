package downloads;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Receives DownloadManager's completion broadcasts and hands the downloaded file of the awaited
 * download to its tab; a failed, cancelled or other download changes nothing.
 */
public class DownloadState extends BroadcastReceiver {
    /** What to do with the downloaded file. */
    public interface Tab {
        void onDownloaded(Uri uri);
    }

    public Tab tabInfo;
    public DownloadManager manager;
    public long id;

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 when the extra is missing.
        long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // Ignored until the manager and tab are set, and for any download other than the awaited
        // one.
        if (manager == null || tabInfo == null || completedId != id) return;

        // The status is checked because DownloadManager sends the same completion broadcast for
        // failed downloads too.
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        try {
            if (cursor == null || !cursor.moveToFirst()) return;
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            // Only a successful download that has a local file is handed on.
            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                tabInfo.onDownloaded(Uri.parse(localUri));
            }
        } finally {
            // Closed on every path, including the early return for an empty cursor.
            if (cursor != null) cursor.close();
        }
    }
}
