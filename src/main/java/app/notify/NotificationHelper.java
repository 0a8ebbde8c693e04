/*
 * Schedules and shows notifications whose title, message and repeat interval are looked up in
 * PreferenceStore through keys the caller first sets on the helper's public fields. schedule
 * checks those fields and creates channels. It then either shows a DEFAULT notification at once
 * or, for PERIODIC, saves the config as JSON and sets a repeating wake-up alarm aimed at
 * NotificationReceiver. When that alarm fires, the receiver builds a fresh helper, calls
 * loadConfig to restore the fields from the saved JSON, then calls showNotification. The keys and
 * icon must be assigned before schedule or createConfig is called.
 */
package app.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;

import app.core.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationHelper {

    @NotNull
    public final Context context;

    @NotNull
    public final NotificationManagerCompat notifier;

    @NotNull
    public final Gson gson;

    @NotNull
    public final String tag;

    /**
     * Preference name for the millisecond time of the last periodic display, which schedule uses
     * to keep the alarm aligned with earlier triggers.
     */
    @NotNull
    public final String lastTriggeredKey;

    /**
     * Preference name for the interval, in hours, that was in effect at the last periodic display;
     * schedule compares it with the current value to detect a changed interval.
     */
    @NotNull
    public final String frequencyPref;

    @NotNull
    public final String prefsName;

    /**
     * Preference name for the saved config JSON; the same string is also used as a boolean extra
     * on the launch intent.
     */
    @NotNull
    public final String notificationPrefKey;

    /**
     * Preference name under which schedule stores the enable key itself, so the receiver can check
     * it later without the caller's fields.
     */
    @NotNull
    public final String enableKeyPref;

    /**
     * Boolean preference gating the DEFAULT notification; it is treated as true when absent.
     */
    @NotNull
    public final String forceEnableKey;

    @NotNull
    public final SharedPreferences sharedPreferences;

    /**
     * One editor is shared by all writes, and each write ends with apply.
     */
    @NotNull
    public final SharedPreferences.Editor editor;

    @Nullable
    public final AlarmManager alarmManager;
    /**
     * Request code of the receiver broadcast; it pairs with the fixed receiver intent so that
     * cancel finds the alarm set earlier.
     */
    public final int alarmRequestCode;
    /**
     * Request code of the launch PendingIntent and also the notification id, so each new
     * notification replaces the last one shown.
     */
    public final int notificationRequestCode;

    /**
     * Channel types collected by schedule; the list persists across calls on the same helper.
     */
    @NotNull
    public final ArrayList notificationTypes;

    /**
     * These key fields name PreferenceStore entries rather than holding display text;
     * showNotification resolves title and message through PreferenceStore.getString at display
     * time.
     */
    @Nullable
    public String enableKey;

    @Nullable
    public String messageKey;

    @Nullable
    public String titleKey;

    @Nullable
    public String frequencyKey;

    /**
     * Drawable resource id for the small icon; createConfig and showNotification fail with a
     * NullPointerException when it is unset.
     */
    @Nullable
    public Integer smallIcon;

    /**
     * Each constant maps to a notification channel id and name; the id is passed to the builder,
     * so the notification posts on that channel.
     */
    public enum NotificationType {
        DEFAULT("1", "Default Notification"),
        PERIODIC("2", "Periodic Notification");

        @NotNull
        private final String channelId;

        @NotNull
        private final String channelName;

        NotificationType(String channelId, String channelName) {
            this.channelId = channelId;
            this.channelName = channelName;
        }

        @NotNull
        public final String getChannelId() {
            return this.channelId;
        }

        @NotNull
        public final String getChannelName() {
            return this.channelName;
        }
    }

    public NotificationHelper(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.notifier = NotificationManagerCompat.from(context);
        this.gson = new Gson();
        this.tag = "Notification";
        this.lastTriggeredKey = "last_triggered_time";
        this.frequencyPref = "frequency";
        this.prefsName = "shared_pref";
        this.notificationPrefKey = "notification";
        this.enableKeyPref = "enable_key";
        this.forceEnableKey = "force_enable";
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_pref", 0);
        this.sharedPreferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        this.editor = edit;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.alarmRequestCode = 1;
        this.notificationRequestCode = 9000;
        this.notificationTypes = new ArrayList();
    }

    /**
     * Snapshots the helper's current keys and icon. A null title or message key throws, and a null
     * icon fails the not-null check, while the frequency key may stay null.
     */
    @NotNull
    public final NotificationConfig createConfig(@NotNull NotificationType notificationType) {
        String title = this.titleKey;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleKey");
            throw null;
        }
        String message = this.messageKey;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageKey");
            throw null;
        }
        String frequency = this.frequencyKey;
        Integer icon = this.smallIcon;
        Intrinsics.checkNotNull(icon);
        return new NotificationConfig(title, message, frequency, icon.intValue(), notificationType);
    }

    /**
     * Reads the JSON from the same preference file the constructor opened. It returns null when
     * nothing is saved or when the message or title key is null or empty. Only on success does it
     * copy all four values back onto the helper.
     */
    @Nullable
    public final NotificationConfig loadConfig() {
        boolean messageEmpty;
        String string = this.context.getSharedPreferences(this.prefsName, 0).getString(this.notificationPrefKey, null);
        NotificationConfig fromJson = string != null ? new Gson().fromJson(string, NotificationConfig.class) : null;
        boolean titleEmpty = false;
        if (fromJson != null) {
            CharSequence messageText = fromJson.messageKey;
            if (messageText == null || messageText.length() == 0) {
                messageEmpty = true;
            } else {
                messageEmpty = false;
            }
            if (messageEmpty == false) {
                CharSequence titleText = fromJson.titleKey;
                if (titleText == null || titleText.length() == 0) {
                    titleEmpty = true;
                }
                if (titleEmpty == false) {
                    String message = fromJson.messageKey;
                    Intrinsics.checkNotNullParameter(message, "<set-?>");
                    this.messageKey = message;
                    String title = fromJson.titleKey;
                    Intrinsics.checkNotNullParameter(title, "<set-?>");
                    this.titleKey = title;
                    this.frequencyKey = fromJson.frequencyKey;
                    this.smallIcon = Integer.valueOf(fromJson.smallIcon);
                    return fromJson;
                }
            }
        }
        return null;
    }

    public final void schedule() {
        ArrayList types;
        NotificationType notificationType;
        // Title and message keys are required; without them the call only logs and schedules
        // nothing.
        if (this.titleKey == null || this.messageKey == null) {
            Log.e(this.tag, "show: ", new IllegalArgumentException("need remote key values"));
            return;
        }
        String enable = this.enableKey;
        if (enable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enableKey");
            throw null;
        }
        // The switch is the boolean PreferenceStore holds under enableKey; when it is false, an
        // alarm is cancelled only if a saved config shows one may have been set.
        if (!PreferenceStore.getBoolean(enable)) {
            // Disabled remotely: stop the repeating alarm if a saved config exists
            if (loadConfig() != null) {
                AlarmManager manager = this.alarmManager;
                if (manager != null) {
                    manager.cancel(getReceiverPendingIntent());
                }
            }
            return;
        }
        // A frequency key selects the PERIODIC path; otherwise DEFAULT is added once.
        if (this.frequencyKey != null) {
            types = this.notificationTypes;
            notificationType = NotificationType.PERIODIC;
            types.add(notificationType);
        } else {
            types = this.notificationTypes;
            notificationType = NotificationType.DEFAULT;
            if (!types.contains(notificationType)) {
                types.add(notificationType);
            }
        }
        // Channels exist only from API 26, and importance 4 is IMPORTANCE_HIGH; creating an
        // already existing channel id again does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Object systemService = this.context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager) systemService;
            Iterator it = this.notificationTypes.iterator();
            while (it.hasNext()) {
                NotificationType channelType = (NotificationType) it.next();
                notificationManager.createNotificationChannel(new NotificationChannel(channelType.getChannelId(), channelType.getChannelName(), 4));
            }
        }
        Iterator typeIterator = this.notificationTypes.iterator();
        while (typeIterator.hasNext()) {
            NotificationType type = (NotificationType) typeIterator.next();
            switch (type) {
                case DEFAULT:
                    // Shown immediately when force_enable is true or missing.
                    if (this.sharedPreferences.getBoolean(this.forceEnableKey, true)) {
                        showNotification(createConfig(type));
                    }
                    break;
                case PERIODIC: {
                    SharedPreferences.Editor prefsEditor = this.editor;
                    String prefKey = this.enableKeyPref;
                    String enableValue = this.enableKey;
                    if (enableValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enableKey");
                        throw null;
                    }
                    // Stores the enable key so NotificationReceiver can check it later.
                    prefsEditor.putString(prefKey, enableValue).apply();
                    NotificationConfig createConfig = createConfig(type);
                    // This saved JSON is what loadConfig reads back when the alarm fires.
                    String json = this.gson.toJson(createConfig);
                    this.editor.putString(this.notificationPrefKey, json).apply();
                    // -1 means no periodic notification has been shown yet, so there is no earlier
                    // interval to compare.
                    long storedFrequency = this.sharedPreferences.getLong(this.frequencyPref, -1L);
                    boolean hasStoredFrequency = storedFrequency != -1L;
                        if (hasStoredFrequency) {
                            String frequency = this.frequencyKey;
                            // A stored interval that differs from the current PreferenceStore
                            // value cancels the existing alarm before it is set again.
                            if (!Long.valueOf(storedFrequency).equals(frequency != null ? Long.valueOf(PreferenceStore.getLong(frequency)) : null)) {
                                AlarmManager manager = this.alarmManager;
                                if (manager != null) {
                                    manager.cancel(getReceiverPendingIntent());
                                }
                            }
                        }
                        String frequencyValue = this.frequencyKey;
                        Intrinsics.checkNotNull(frequencyValue);
                        long hours = PreferenceStore.getLong(frequencyValue);
                        // An interval of 0 hours sets no alarm.
                        if (hours != 0) {
                            // Interval is given in hours; the next trigger stays aligned to the last one
                            long intervalMillis = 1000 * hours * 60 * 60;
                            long lastTriggered = this.sharedPreferences.getLong(this.lastTriggeredKey, System.currentTimeMillis());
                            AlarmManager manager = this.alarmManager;
                            if (manager != null) {
                                // Type 0 is RTC_WAKEUP, and setting it with the same PendingIntent
                                // replaces any earlier alarm for it. The first trigger is now +
                                // interval − (time since last display mod interval). With a
                                // 24-hour interval and the last display 30 hours ago, the
                                // remainder is 6 hours, so the alarm first fires in 18 hours, 48
                                // hours after that display. With no stored time the default is
                                // now, which gives now + interval.
                                manager.setRepeating(0, (System.currentTimeMillis() + intervalMillis) - ((System.currentTimeMillis() - lastTriggered) % intervalMillis), intervalMillis, getReceiverPendingIntent());
                            }
                        }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Opens the app's launcher activity with two boolean extras marking a notification launch;
     * checkNotNull throws if the package has no launch intent.
     */
    public final PendingIntent getLaunchPendingIntent() {
        Context context = this.context;
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            launchIntentForPackage.putExtra("manual_launcher", true);
        }
        if (launchIntentForPackage != null) {
            launchIntentForPackage.putExtra(this.notificationPrefKey, true);
        }
        Intrinsics.checkNotNull(launchIntentForPackage);
        // A non-activity caller needs the new-task flag in order to start one.
        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is used from API 23; older versions use FLAG_UPDATE_CURRENT.
        PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(context, this.notificationRequestCode, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, this.notificationRequestCode, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
        return activity;
    }

    /**
     * Builds the broadcast the alarm delivers to NotificationReceiver. schedule's cancel calls
     * depend on this matching the PendingIntent passed to setRepeating, which the fixed request
     * code and target component provide.
     */
    public final PendingIntent getReceiverPendingIntent() {
        Intent intent = new Intent(this.context, (Class<?>) NotificationReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, this.alarmRequestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "{\n                Pendin…_IMMUTABLE)\n            }");
            return broadcast;
        }
        PendingIntent broadcast2 = PendingIntent.getBroadcast(this.context, this.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(broadcast2, "{\n                Pendin…TE_CURRENT)\n            }");
        return broadcast2;
    }

    /**
     * For PERIODIC it first records the display time and current interval, which schedule later
     * reads to align the alarm and detect a changed interval. It then posts the notification.
     */
    public final void showNotification(NotificationConfig config) {
        if (config.notificationType.equals(NotificationType.PERIODIC)) {
            SharedPreferences.Editor putLong = this.editor.putLong(this.lastTriggeredKey, System.currentTimeMillis());
            String prefKey = this.frequencyPref;
            String frequency = this.frequencyKey;
            Long frequencyValue = frequency != null ? Long.valueOf(PreferenceStore.getLong(frequency)) : null;
            Intrinsics.checkNotNull(frequencyValue);
            putLong.putLong(prefKey, frequencyValue).apply();
        }
        // Title, message and icon come from the helper's fields, not from config, which supplies
        // only the channel; they must be set, or restored by loadConfig, first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, config.notificationType.getChannelId());
        Integer icon = this.smallIcon;
        Intrinsics.checkNotNull(icon);
        builder.setSmallIcon(icon.intValue());
        String title = this.titleKey;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleKey");
            throw null;
        }
        builder.setContentTitle(PreferenceStore.getString(title));
        String message = this.messageKey;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageKey");
            throw null;
        }
        builder.setContentText(PreferenceStore.getString(message));
        // Priority 1 is PRIORITY_HIGH, which devices before API 26 use instead of channel
        // importance.
        builder.setPriority(1);
        builder.setOngoing(true);
        builder.setContentIntent(getLaunchPendingIntent());
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        this.notifier.notify(this.notificationRequestCode, notification);
    }
}
