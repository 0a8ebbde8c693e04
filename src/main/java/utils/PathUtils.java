package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a file or media store URI, for the media store's DATA column.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        // A file URI carries its own path, so no query is needed.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Null when the provider gives no cursor or no row; try-with-resources closes the
            // cursor either way.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
