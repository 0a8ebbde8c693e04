/*
 * Schedules exact wake-up alarms for six daily prayer times, numbered 1 to 6, and handles the
 * broadcasts when they fire. scheduleAlarm picks today's or tomorrow's stored time from the
 * helper's next-prayer info. On boot, onReceive calls it for all six prayers. When a prayer alarm
 * fires, onReceive first sets the same prayer again for tomorrow, then checks the weekday, the
 * reminder switch and that prayer's setting before launching the adhan screen or posting a
 * full-screen notification. The prayer number alone decides both the action name and the request
 * code in createAlarmIntent, so scheduling, rescheduling and cancelling all address the same
 * alarm.
 */
package com.jalvibex.prayertimesramadan.receivers;

import actions.ActionNameTable;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.activities.PTAdhanActivity;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import models.PrayerTimes;
import models.NextPrayerInfo;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import androidx.core.app.NotificationCompat;

public class PTReminderAlarmReceiver extends BroadcastReceiver {
    /**
     * Used as a notification channel's vibration pattern, where values alternate between waiting
     * and vibrating in milliseconds: wait 1000 ms, then vibrate 1000 ms.
     */
    public static final long[] vibrationPattern = {1000, 1000};

    /**
     * Sets the alarm for prayer 1 to 6 at its next occurrence. Prayer 0 returns early, and any
     * other number leaves alarmTime null, so nothing is set. There is no cancel first: the
     * PendingIntent from createAlarmIntent is equal for the same prayer, so AlarmManager replaces
     * that prayer's earlier alarm instead of adding a second one.
     */
    public static void scheduleAlarm(Context context, int prayer) {
        if (context == null) {
            return;
        }
        PrayerTimes todayPrayerTime = AppSettings.getTodayPrayerTime(context);
        PrayerTimes tomorrowPrayerTime = AppSettings.getTomorrowPrayerTime(context);
        // Supplies the index of the upcoming prayer and one "tomorrow" flag per prayer. If it is
        // null, no alarm is scheduled at all.
        NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(context);
        String alarmTime = null;
        if (prayer != 0 && nextPrayerInfo != null) {
            if (prayer == 1) {
                // Each prayer uses the same rule. If the helper marks it as tomorrow, tomorrow's
                // time is used. Otherwise today's time is used while fewer prayers than its index
                // have passed, and tomorrow's once they have. For example, with dhuhr (3) and
                // index 2, today's dhuhr is used; with index 3, tomorrow's is used.
                if (nextPrayerInfo.fajrTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        // The concatenated text must match the "yyyy-MM-dd HH:mm" pattern parsed
                        // below, so the helper's date and the stored time (for example "05:12")
                        // must use those forms. Otherwise parsing fails and the method returns
                        // without scheduling.
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.fajr;
                    }
                } else if (nextPrayerInfo.index == 0) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.fajr;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.fajr;
                }
            } else if (prayer == 2) {
                if (nextPrayerInfo.sunriseTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.sunrise;
                    }
                } else if (nextPrayerInfo.index < 2) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.sunrise;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.sunrise;
                }
            } else if (prayer == 3) {
                if (nextPrayerInfo.dhuhrTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.dhuhr;
                    }
                } else if (nextPrayerInfo.index < 3) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.dhuhr;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.dhuhr;
                }
            } else if (prayer == 4) {
                if (nextPrayerInfo.asrTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.asr;
                    }
                } else if (nextPrayerInfo.index < 4) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.asr;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.asr;
                }
            } else if (prayer == 5) {
                if (nextPrayerInfo.maghribTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.maghrib;
                    }
                } else if (nextPrayerInfo.index < 5) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.maghrib;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.maghrib;
                }
            } else if (prayer == 6) {
                if (nextPrayerInfo.ishaTomorrow) {
                    if (tomorrowPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.isha;
                    }
                } else if (nextPrayerInfo.index < 6) {
                    if (todayPrayerTime != null) {
                        alarmTime = "" + PrayerTimeHelper.getTodayDate() + " " + todayPrayerTime.isha;
                    }
                } else if (tomorrowPrayerTime != null) {
                    alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.isha;
                }
            }
            // Null when the chosen day's times are missing or the prayer number matched no branch.
            // The method then returns and any alarm already set for this prayer stays as it was.
            if (alarmTime == null) {
                return;
            }
            // Parsed in the default locale and time zone, so the alarm fires at that wall-clock
            // time on the device. DateFormat.parse(String) reads from the start of the text and
            // may ignore trailing characters. A ParseException ends the method silently.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date parse;
            try {
                parse = simpleDateFormat.parse(alarmTime);
                if (parse == null) {
                    return;
                }
            } catch (ParseException e) {
                return;
            }
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(parse.getTime());
            // The same prayer always yields an equal PendingIntent, because the request code and
            // action come only from the prayer number.
            PendingIntent createAlarmIntent = createAlarmIntent(context, prayer);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                return;
            }
            // setExactAndAllowWhileIdle exists from API 23 and still fires in Doze; older devices
            // fall back to setExact. RTC_WAKEUP makes the time wall-clock and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), createAlarmIntent);
                return;
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), createAlarmIntent);
                return;
            }
        }
    }

    /**
     * Called for each fired prayer alarm. It maps the action name back to its prayer number and
     * sets that prayer for tomorrow without consulting the next-prayer info. An empty action,
     * missing tomorrow times or an unrecognised action all leave alarmTime null. The method then
     * returns before the cancel, so any existing alarm is kept and nothing new is set.
     */
    public static void scheduleAlarmForAction(Context context, String action) {
        int prayer;
        if (context == null) {
            return;
        }
        PrayerTimes tomorrowPrayerTime = AppSettings.getTomorrowPrayerTime(context);
        String alarmTime = null;
        if (TextUtils.isEmpty(action) || tomorrowPrayerTime == null) {
            prayer = 1;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(1))) {
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.fajr;
            prayer = 1;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(2))) {
            prayer = 2;
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.sunrise;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(3))) {
            prayer = 3;
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.dhuhr;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(4))) {
            prayer = 4;
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.asr;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(5))) {
            prayer = 5;
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.maghrib;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(6))) {
            prayer = 6;
            alarmTime = "" + PrayerTimeHelper.getTomorrowDate() + " " + tomorrowPrayerTime.isha;
        } else {
            prayer = 1;
        }
        if (alarmTime == null) {
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date parse;
        try {
            parse = simpleDateFormat.parse(alarmTime);
            if (parse == null) {
                return;
            }
        } catch (ParseException e) {
            return;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(parse.getTime());
        // The cancel and the new alarm both use an equal PendingIntent built from the prayer
        // number, so the cancel removes exactly this prayer's pending alarm before the new time is
        // set.
        cancelAlarm(context, prayer);
        PendingIntent createAlarmIntent = createAlarmIntent(context, prayer);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), createAlarmIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), createAlarmIntent);
        }
    }

    /**
     * Sets a one-off alarm a user-chosen number of minutes from now, with the action
     * "SNOOZE_ACTION". Request code 1238 lies outside the 1231 to 1237 range used by
     * createAlarmIntent, so a snooze never replaces a prayer alarm. Repeated snoozes update the
     * single pending snooze rather than stacking.
     */
    public static void scheduleSnooze(Context context) {
        if (context == null) {
            return;
        }
        // Reads from the "ptr_settings_name" preferences file in private mode (0). A missing or
        // zero value disables snooze, so nothing is scheduled.
        int snoozeMinutes = context.getSharedPreferences("ptr_settings_name", 0).getInt("ptr_snooze_minute_key", 0);
        if (snoozeMinutes == 0) {
            return;
        }
        // Example: a value of 10 minutes read when the clock shows 13:00 makes the snooze fire at
        // 13:10.
        Calendar instance = Calendar.getInstance();
        // The snooze fires that many minutes from now.
        instance.add(Calendar.MINUTE, snoozeMinutes);
        Intent intent = new Intent(context, PTReminderAlarmReceiver.class);
        intent.setAction("SNOOZE_ACTION");
        // FLAG_IMMUTABLE is needed because Android 12 and later require every PendingIntent to
        // state its mutability. FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code
        // and action.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1238, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), broadcast);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), broadcast);
        }
    }

    /**
     * Builds the broadcast that identifies one prayer's alarm. The action comes from
     * ActionNameTable and the request code from the prayer number: for example, prayer 4 gives
     * request code 1234, and any number outside 1 to 6 gives 1237. Since both values depend only
     * on the prayer, callers can rebuild an equal PendingIntent at any time to replace or cancel
     * an alarm.
     */
    public static PendingIntent createAlarmIntent(Context context, int prayer) {
        Intent intent = new Intent(context, PTReminderAlarmReceiver.class);
        intent.setAction(ActionNameTable.nameOf(prayer));
        return PendingIntent.getBroadcast(context, prayer == 1 ? 1231 : prayer == 2 ? 1232 : prayer == 3 ? 1233 : prayer == 4 ? 1234 : prayer == 5 ? 1235 : prayer == 6 ? 1236 : 1237, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Rebuilds the prayer's PendingIntent and cancels any alarm using it. If none is pending, this
     * does nothing.
     */
    public static void cancelAlarm(Context context, int prayer) {
        if (context == null) {
            return;
        }
        PendingIntent createAlarmIntent = createAlarmIntent(context, prayer);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(createAlarmIntent);
    }

    /**
     * Handles three kinds of broadcast: boot completion, the snooze action, and prayer actions.
     * For a prayer action, tomorrow's alarm is set first. Then the weekday, the reminder switch
     * and the per-prayer setting decide whether anything is shown. A null context or intent, or an
     * empty action, is ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Alarms are lost on reboot, so all six prayers are scheduled again for their next
        // occurrence, today's time if still due and otherwise tomorrow's.
        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {
            scheduleAlarm(context, 1);
            scheduleAlarm(context, 2);
            scheduleAlarm(context, 3);
            scheduleAlarm(context, 4);
            scheduleAlarm(context, 5);
            scheduleAlarm(context, 6);
            Log.d("EASYAD_MODULE", "BOOT_COMPLETED");
            return;
        }
        // Any action other than snooze, including an unknown one, is passed here before the day
        // and settings checks. This way a disabled day or disabled reminders still keeps the daily
        // chain of alarms going.
        if (!"SNOOZE_ACTION".equalsIgnoreCase(action)) {
            scheduleAlarmForAction(context, action);
        }
        boolean dayEnabled;
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Only a value outside that
        // range reaches the default case.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dayEnabled = AppSettings.isSundayEnabled(context);
                break;
            case 2:
                dayEnabled = AppSettings.isMondayEnabled(context);
                break;
            case 3:
                dayEnabled = AppSettings.isTuesdayEnabled(context);
                break;
            case 4:
                dayEnabled = AppSettings.isWednesdayEnabled(context);
                break;
            case 5:
                dayEnabled = AppSettings.isThursdayEnabled(context);
                break;
            case 6:
                dayEnabled = AppSettings.isFridayEnabled(context);
                break;
            case 7:
                dayEnabled = AppSettings.isSaturdayEnabled(context);
                break;
            default:
                dayEnabled = false;
                break;
        }
        if (!dayEnabled || !AppSettings.isReminderEnabled(context)) {
            return;
        }
        // A snooze always counts as enabled, whatever the per-prayer settings say. An action that
        // matches no prayer stays false, so nothing is shown.
        boolean adhanEnabled = false;
        if ("SNOOZE_ACTION".equalsIgnoreCase(action)) {
            adhanEnabled = true;
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(1))) {
            adhanEnabled = AppSettings.isFajrAlarmEnabled(context);
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(2))) {
            adhanEnabled = AppSettings.isSunriseAlarmEnabled(context);
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(3))) {
            adhanEnabled = AppSettings.isDhuhrAlarmEnabled(context);
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(4))) {
            adhanEnabled = AppSettings.isAsrAlarmEnabled(context);
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(5))) {
            adhanEnabled = AppSettings.isMaghribAlarmEnabled(context);
        } else if (action.equalsIgnoreCase(ActionNameTable.nameOf(6))) {
            adhanEnabled = AppSettings.isIshaAlarmEnabled(context);
        }
        if (!adhanEnabled) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context)) {
            // Without overlay permission the activity cannot be started from the background, so a notification is shown instead.
            PendingIntent activity = PendingIntent.getActivity(context, 9655, new Intent(context, PTAdhanActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Two channel ids keep the vibrating and silent variants apart. Once a channel exists,
            // the app cannot change its vibration settings, so reusing one id would keep its first
            // configuration.
            String str = "7011";
            if (AppSettings.isVibrateEnabled(context)) {
                str = "7010";
            }
            NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, str);
            notificationCompatBuilder.setSmallIcon(R.drawable.ptr_small_icon);
            notificationCompatBuilder.setContentTitle(context.getString(R.string.pt_prayer_times));
            notificationCompatBuilder.setContentText(context.getString(R.string.pt_adhan_notification_message));
            // Priority 1 is PRIORITY_HIGH and "call" is the call category. These go together with
            // the full-screen intent that opens PTAdhanActivity.
            notificationCompatBuilder.setPriority(1);
            notificationCompatBuilder.setCategory("call");
            notificationCompatBuilder.setFullScreenIntent(activity, true);
            Notification notification = notificationCompatBuilder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Importance 3 is IMPORTANCE_DEFAULT. This branch runs only on API 29 and above, so
            // the channel APIs, which need API 26, are available. The channel's sound is null, so
            // the only sound comes from the ringtone played below.
            NotificationChannel notificationChannel = new NotificationChannel(str, "Channel human readable title", 3);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            boolean vibrate = AppSettings.isVibrateEnabled(context);
            notificationChannel.enableVibration(true);
            if (vibrate) {
                notificationChannel.setVibrationPattern(vibrationPattern);
            } else {
                // The single zero is a wait with no vibrating segment after it.
                notificationChannel.setVibrationPattern(new long[]{0});
            }
            Log.i("vibratetag", vibrate ? "true" : "false");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            if (notificationManager != null) {
                // The fixed id 9010 means a later alert replaces the earlier notification instead
                // of adding another.
                notificationManager.notify(9010, notification);
            }
            try {
                // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the default notification sound
                // plays once. Any failure to load or play it, such as a null ringtone, is caught
                // and printed; the notification has already been posted by then.
                RingtoneManager.getRingtone(context, RingtoneManager.getActualDefaultRingtoneUri(context, 2)).play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached below API 29, or when overlay permission is granted, where the activity can
            // be started directly from the receiver.
            launchAdhanActivity(context);
        }
    }

    /**
     * Starts PTAdhanActivity without extras, so the activity is not told which prayer or snooze
     * triggered it.
     */
    public final void launchAdhanActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PTAdhanActivity.class);
        // The new-task flag is required when starting an activity from a non-activity context
        // such as a receiver.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
