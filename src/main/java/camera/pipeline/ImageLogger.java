/*
 * Logging helpers that shorten the tag when needed. A message is logged only if its level reaches
 * minLevel or the platform enables that tag at that level.
 */
package camera.pipeline;

import android.os.Build;
import android.util.Log;

public final class ImageLogger {

    /**
     * Uses android.util.Log priorities (3 debug, 4 info, 5 warn, 6 error); with the default of 3,
     * every call here logs.
     */
    public static int minLevel = 3;

    public static void debug(String tag, String msg) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 3)) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 4)) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 6)) {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg,
                                   Throwable t) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 6)) {
            Log.e(tag, msg, t);
        }
    }

    public static void warn(String tag, String msg) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 5)) {
            Log.w(tag, msg);
        }
    }

    public static void warnWithThrowable(String tag, String msg,
                                  Throwable t) {
        tag = truncateTag(tag);
        if (shouldLog(tag, 5)) {
            Log.w(tag, msg, t);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        tag = truncateTag(tag);
        return shouldLog(tag, 3);
    }

    public static boolean shouldLog(String tag, int level) {
        // Either condition is enough, for example with minLevel 6 a debug call still logs if
        // Log.isLoggable reports the tag enabled at level 3.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    // Older platforms reject log tags longer than 23 characters.
    public static String truncateTag(String tag) {
        // On API 25 and lower a 30-character tag is cut to its first 23 characters; newer versions
        // keep it whole.
        return Build.VERSION.SDK_INT <= 25 && 23 < tag.length() ? tag.substring(0, 23) : tag;
    }
}
