/*
 * Runs when the repeating alarm fires: it rebuilds a helper from the context and shows the saved
 * periodic notification only while the stored enable key still reads true.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.core.PreferenceStore;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            SharedPreferences sharedPreferences = notificationHelper.sharedPreferences;
            String key = sharedPreferences.getString(notificationHelper.enableKeyPref, null);
            // A missing stored key counts as disabled; only schedule's PERIODIC path writes it.
            if ((key != null ? PreferenceStore.getBoolean(key) : false)) {
                // loadConfig also restores title, message and frequency keys and the icon onto the helper,
                // which showNotification reads.
                NotificationConfig config = notificationHelper.loadConfig();
                if (config == null) {
                    return;
                }
                notificationHelper.showNotification(config);
            }
        }
    }
}
