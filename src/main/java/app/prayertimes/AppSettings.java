/*
 * Typed access to the app's persisted settings through PrefsStore. Objects and lists are read and
 * written by string key, with Gson Type tokens describing their shape. On/off flags for prayer
 * alarms, weekdays, reminder, sound and vibration come from the "ptr_settings_name" store. Readers
 * and writers meet only through these key strings, so a getter and whatever writes its value must
 * use the identical key. All methods are static and take the Context that PrefsStore needs, and
 * the class holds no changing state.
 */
package app.prayertimes;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import prefs.PrefsStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import models.AdhanInfo;
import models.CalculationMethod2;
import models.CalendarSettings;
import models.CityInfo;
import models.PrayerTimes;

public final class AppSettings {

  /**
   * Gson's anonymous TypeToken subclass keeps the generic argument, so ArrayList<CityInfo>
   * survives erasure and the list comes back with CityInfo elements rather than generic maps.
   */
  public static final Type cityListType = new TypeToken<ArrayList<CityInfo>>() {}.getType();
  public static final Type calculationMethodType = new TypeToken<CalculationMethod2>() {}.getType();
  public static final Type prayerTimeListType = new TypeToken<ArrayList<PrayerTimes>>() {}.getType();
  /**
   * The today and tomorrow getters both use this token, and only their keys differ.
   */
  public static final Type prayerTimeType = new TypeToken<PrayerTimes>() {}.getType();
  public static final Type sectType = new TypeToken<CalendarSettings>() {}.getType();
  public static final Type adhanType = new TypeToken<AdhanInfo>() {}.getType();
  public static final Type adhanListType = new TypeToken<ArrayList<AdhanInfo>>() {}.getType();

  public static List<AdhanInfo> getAdhanList(Context context) {
    // Shares adhanListType with no setter here, so whatever writes this key must store a list of
    // AdhanInfo.
    return PrefsStore.getList(context, "ptr_adhan_list_key", adhanListType);
  }

  /**
   * The cast relies on the value under this key having been saved as a CalculationMethod2, and
   * this class has no setter for the key.
   */
  public static CalculationMethod2 getCalculationMethod(Context context) {
    return (CalculationMethod2) PrefsStore.getObject(context, "ptr_calculation_method_key", calculationMethodType);
  }

  public static AdhanInfo getAdhan(Context context) {
    return (AdhanInfo) PrefsStore.getObject(context, "ptr_adhan_key", adhanType);
  }

  public static CalendarSettings getSect(Context context) {
    return (CalendarSettings) PrefsStore.getObject(context, "ptr_sect_key", sectType);
  }

  /**
   * setSelectedCities fills this list, and CitySaveCallback calls it after a successful city
   * request.
   */
  public static List<CityInfo> getSelectedCities(Context context) {
    return PrefsStore.getList(context, "ptr_city_selected_list_key", cityListType);
  }

  public static PrayerTimes getTodayPrayerTime(Context context) {
    return (PrayerTimes) PrefsStore.getObject(context, "ptr_today_prayer_time_key", prayerTimeType);
  }

  public static PrayerTimes getTomorrowPrayerTime(Context context) {
    return (PrayerTimes) PrefsStore.getObject(context, "ptr_tomorrow_prayer_time_key", prayerTimeType);
  }

  /**
   * Every flag getter reads the same "ptr_settings_name" store and falls back to false, so a flag
   * that was never written reads as off.
   */
  public static boolean isAsrAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_asr_alarm_key", false);
  }

  public static boolean isDhuhrAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_dhuhr_alarm_key", false);
  }

  /**
   * The key is spelled "ptr_facr_alarm_key", and the Maghrib one below is "ptr_magrib_alarm_key".
   * Any writer of these flags must match that spelling exactly.
   */
  public static boolean isFajrAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_facr_alarm_key", false);
  }

  public static boolean isFridayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_friday_key", false);
  }

  public static boolean isIshaAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_isha_alarm_key", false);
  }

  public static boolean isMaghribAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_magrib_alarm_key", false);
  }

  public static boolean isMondayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_monday_key", false);
  }

  public static boolean isReminderEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_reminder_key", false);
  }

  public static boolean isSaturdayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_saturday_key", false);
  }

  public static boolean isSoundAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_sound_alarm_key", false);
  }

  public static boolean isSundayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_sunday_key", false);
  }

  public static boolean isSunriseAlarmEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_sunrise_alarm_key", false);
  }

  public static boolean isThursdayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_thursday_key", false);
  }

  public static boolean isTuesdayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_tuesday_key", false);
  }

  public static boolean isVibrateEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_vibrate_key", false);
  }

  public static boolean isWednesdayEnabled(Context context) {
    return PrefsStore.getBoolean(context, "ptr_settings_name", "ptr_wednesday_key", false);
  }

  /**
   * This writes to the same key that getAdhan reads, so a value set here comes back through
   * adhanType.
   */
  public static void setAdhan(Context context, AdhanInfo value) {
    PrefsStore.saveObject(context, "ptr_adhan_key", value);
  }

  public static void setSect(Context context, CalendarSettings value) {
    PrefsStore.saveObject(context, "ptr_sect_key", value);
  }

  /**
   * The parameter is an ArrayList rather than a List, so callers holding a plain List cast first,
   * as CitySaveCallback does.
   */
  public static void setSelectedCities(Context context, ArrayList<CityInfo> value) {
    PrefsStore.saveList(context, "ptr_city_selected_list_key", value);
  }
}
