/*
 * Fetches prayer-time data over the network, keeps it in shared preferences, and turns the stored
 * day into the current prayer interval with a countdown text for the screen. loadInitialData sets
 * a default sect, then either refreshes times through refreshCalculationMethod when cities are
 * stored or requests the selected cities; it also requests adhans and, when the cache is empty,
 * the city list. refreshCalculationMethod makes sure a calculation method is stored, then calls
 * refreshPrayerTimes. That method reuses today's stored entry or cached list when it can,
 * otherwise fetches, saves and extracts today's and tomorrow's entries, and starts the service.
 * getNextPrayerInfo reads those two entries, and updatePrayerViews draws rows from its flags; all
 * date matching uses yyyy-MM-dd strings.
 */
package app.prayertimes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.services.PrayerTimesService;

import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.bindings.PrayerTimesBinding;

import constants.PrefKeys;

import models.CityInfo;
import models.CalendarSettings;
import models.CalculationMethod2;
import models.DailyTimes;
import models.NextPrayerInfo;
import models.PrayerTimes;

import app.network.PrayerTimesApi;
import app.network.SecureClientProvider;
import app.network.ClientProvider;
import app.network.RamadanApi;

import prefs.PrefsStore;
import callbacks.SettingsCallback;

/**
 * Holds only static methods and no fields; all shared state lives in preferences reached through
 * AppSettings and PrefsStore, so calls can come from any component holding a Context.
 */
public final class PrayerTimeHelper {
    /**
     * Returns a fresh list of two CalendarSettings built from PrefKeys keys 1 and 2, the same two
     * ids that refreshPrayerTimes accepts as sects whose today and tomorrow entries get saved.
     */
    public static List<CalendarSettings> getDefaultLocations() {
        List<CalendarSettings> defaultLocations = new ArrayList<>();
        defaultLocations.add(new CalendarSettings(PrefKeys.getKey(1)));
        defaultLocations.add(new CalendarSettings(PrefKeys.getKey(2)));
        return defaultLocations;
    }
    /**
     * Starts up to three requests and returns at once; their callbacks finish asynchronously and
     * in no fixed order, so nothing here waits on another request's result.
     */
    public static void loadInitialData(Context context) {
        if (context == null) {
            return;
        }
        // Storing a default sect first gives the later sect lookups in refreshPrayerTimes and its
        // response callback an object to read an id from.
        if (AppSettings.getSect(context) == null) {
            AppSettings.setSect(context, new CalendarSettings(PrefKeys.getKey(1)));
        }

        if (context == null) {
            return;
        }
        // With stored cities, force is passed as true, so refreshPrayerTimes skips both of its
        // "already have today" shortcuts and fetches again. Without cities, only the selected-city
        // request is sent, and times are not refreshed from this call.
        List<CityInfo> cityList = AppSettings.getSelectedCities(context);
        // Şehir varsa
        if (cityList != null && cityList.size() > 0) {
            refreshCalculationMethod(context, true);
        }
        // Şehir yoksa
        else {
            // City yükle
            SecureClientProvider.getClient()
                    .create(PrayerTimesApi.class)
                    .getSelectedCities()
                    .enqueue(new CitySaveCallback(context));
        }

        if (context == null) {
            return;
        }
        // If the client cannot be built, the exception is printed, client stays null and only the
        // adhan request is skipped; the city-cache step below still runs.
        RamadanApi client = null;
        try {
            client = ClientProvider.getClient().create(RamadanApi.class);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        if (client != null) {
            client.getAdhans().enqueue(new SettingsCallback(context));
        }

        if (context == null) {
            return;
        }
        // The full city list is requested only when the list stored under this key is missing or
        // empty; otherwise the stored copy is left as it is.
        List<CityInfo> cities = PrefsStore.getList(context, "ptr_city_list_key", AppSettings.cityListType);
        if (cities == null || cities.size() <= 0) {
            SecureClientProvider.getClient()
                    .create(PrayerTimesApi.class)
                    .getCities()
                    .enqueue(new CityCacheCallback(context));
        }
    }
    /**
     * Returns the text before the first "T", so a value shaped "yyyy-MM-ddTHH:mm:ss" becomes
     * "yyyy-MM-dd" and can be compared with getTodayDate. Null or empty input gives "", and a
     * string with no "T" or with "T" at index 0 comes back unchanged.
     */
    public static String getDatePart(String dateTime){
        if(TextUtils.isEmpty(dateTime)) return "";
        int index = dateTime.indexOf("T");
        if(index > 0) {
            return dateTime.substring(0, index);
        }
        return dateTime;
    }
    /**
     * Formatted in the device's default time zone, with ASCII digits. The save and refresh methods
     * compare this string against the date part of stored times, so both must use the same
     * yyyy-MM-dd form.
     */
    public static String getTodayDate(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return df.format(cal.getTime());
    }
    /**
     * Calendar.add rolls over month and year ends, and the pattern and locale match getTodayDate
     * so the result compares directly with stored date parts.
     */
    public static String getTomorrowDate(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return df.format(cal.getTime());
    }
    /**
     * Returns null when context is null, when either stored day is missing, when any time fails to
     * parse, or when a resource lookup fails. The intervals are tested in order from midnight to
     * tomorrow's fajr, and the first match sets one flag, an index and the countdown text.
     */
    public static NextPrayerInfo getNextPrayerInfo(Context context){
        if(context == null) return null;
        NextPrayerInfo result = new NextPrayerInfo();
        PrayerTimes prayerTimesToday = AppSettings.getTodayPrayerTime(context);
        if(prayerTimesToday == null) return null;
        PrayerTimes prayerTimesTomorrow = AppSettings.getTomorrowPrayerTime(context);
        if(prayerTimesTomorrow == null) return null;
        try{
            // Each stored time is joined to a date string and parsed as "yyyy-MM-dd HH:mm" in the
            // device's default time zone, so every time must be in HH:mm form; a failed parse
            // throws and ends in the outer catch with null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date nowDate = Calendar.getInstance().getTime();
            Date todayFajrDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.fajr);
            Date todaySunriseDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.sunrise);
            Date todayDhuhrDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.dhuhr);
            Date todayAsrDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.asr);
            Date todayMaghribDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.maghrib);
            Date todayIshaDate = sdf.parse(getTodayDate() + " " + prayerTimesToday.isha);
            // Only tomorrow's fajr is needed from the next day, as the countdown target after
            // isha.
            Date tomorrowFajrDate = sdf.parse(getTomorrowDate() + " " + prayerTimesTomorrow.fajr);

            //now 0:00-fajr arası
            if(todayFajrDate != null && nowDate.before(todayFajrDate)){
                result.beforeFajr = true;
                result.index = 0;
                // Worked example for all seven branches: diff of 5,430,000 ms gives second 5430,
                // hour 1, minute (5430 - 3600) / 60 = 30, realsecond 5430 - 3600 - 1800 = 30. The
                // text then reads "1 <hour> 30 <minute> <left>", and the leftover seconds are
                // dropped from it.
                long diff = todayFajrDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    // Under a full hour only minutes are shown: 59 minutes 59 seconds gives "59",
                    // and anything below a minute gives "0".
                    if(hour > 0) {
                        String phrase = context.getResources().getString(R.string.pt_hour);
                        String left = context.getResources().getString(R.string.pt_minute);
                        String mkala = context.getResources().getString(R.string.pt_left);
                        result.text = hour + " " + phrase + " " + minute + " " + left + " " + mkala;
                    }
                    else{
                        String minuteText = context.getResources().getString(R.string.pt_minute);
                        String left2 = context.getResources().getString(R.string.pt_left);
                        result.text = minute + " " + minuteText + " " + left2;
                    }
                }
                catch(Exception e){
                    // A failed resource lookup returns null for the whole call rather than a
                    // result with no text.
                    return null;
                }
                return result;
            }
            //now fajr-sunrise arası
            if(todaySunriseDate != null && (nowDate.equals(todayFajrDate) || nowDate.before(todaySunriseDate))){
                result.fajrActive = true;
                result.index = 1;
                long diff = todaySunriseDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }
            //now sunrise-dhuhr arası
            if(todayDhuhrDate != null && (nowDate.equals(todaySunriseDate) || nowDate.before(todayDhuhrDate))){
                result.sunriseActive = true;
                result.index = 2;
                long diff = todayDhuhrDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }
            //now dhuhr-asr arası
            if(todayAsrDate != null && (nowDate.equals(todayDhuhrDate) || nowDate.before(todayAsrDate))){
                result.dhuhrActive = true;
                result.index = 3;
                long diff = todayAsrDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }
            //now asr-magrib arası
            if(todayMaghribDate != null && (nowDate.equals(todayAsrDate) || nowDate.before(todayMaghribDate))){
                result.asrActive = true;
                result.index = 4;
                long diff = todayMaghribDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }
            //now magrib-isha arası
            if(todayIshaDate != null && (nowDate.equals(todayMaghribDate) || nowDate.before(todayIshaDate))){
                result.maghribActive = true;
                result.index = 5;
                long diff = todayIshaDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }
            //now isha-tomorrow fajr
            if(tomorrowFajrDate != null && (nowDate.equals(todayIshaDate) || nowDate.after(todayIshaDate))){
                result.ishaActive = true;
                result.index = 6;
                long diff = tomorrowFajrDate.getTime() - nowDate.getTime(); //result in millis
                long second = diff / 1000;
                long hour = second / 60 / 60;
                long minute = second - (hour * 60 * 60);
                minute /= 60;
                if(minute >= 60){
                    hour += 1;
                    minute %= 60;
                }
                long fullsecond = minute * 60;
                long realsecond = second - (hour * 60 * 60) - fullsecond;
                if(realsecond >= 60){
                    minute += 1;
                    realsecond %= 60;
                }
                try{
                    if(hour > 0) {
                        result.text = hour + " " + context.getResources().getString(R.string.pt_hour)
                                + " " + minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                    else{
                        result.text = minute + " " + context.getResources().getString(R.string.pt_minute) +
                                " " + context.getResources().getString(R.string.pt_left);
                    }
                }
                catch(Exception e){
                    return null;
                }
                return result;
            }

            //no matching interval: zero minutes left
            result.text = "0 " + context.getResources().getString(R.string.pt_minute) +
                    " " + context.getResources().getString(R.string.pt_left);
            return result;
        }
        catch(Exception e){
            return null;
        }
    }
    /**
     * Expects the pattern with a literal 'T' separator and a literal trailing 'Z'; on a
     * ParseException it prints the stack trace and returns null.
     */
    public static Date parseUtcDate(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * The action string comes from the service itself. On Android 8.0 and later,
     * startForegroundService is used, and the platform then expects the started service to call
     * startForeground within a short time.
     */
    public static void startPrayerService(Context context){
        if(context == null) return;
        Intent intent = new Intent(context, PrayerTimesService.class);
        intent.setAction(PrayerTimesService.getStartAction(context));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
    /**
     * Either argument may be null: without prayerTimes the time texts are left as they were, and
     * without nextInfo all icons and colours keep their previous state. Each row's look is chosen
     * separately from its own flag.
     */
    public static void updatePrayerViews(Context context,
                                         PrayerTimesBinding prayerTimesBinding,
                                         NextPrayerInfo nextInfo,
                                         PrayerTimes prayerTimes) {
        if(prayerTimesBinding == null) return;
        if(context == null) return;

        // The fajr row fields are named facr in the binding, and the maghrib row fields are named
        // magrib.
        if(prayerTimes != null){
            prayerTimesBinding.facrTime.setText(prayerTimes.fajr);
            prayerTimesBinding.sunriseTime.setText(prayerTimes.sunrise);
            prayerTimesBinding.dhuhrTime.setText(prayerTimes.dhuhr);
            prayerTimesBinding.asrTime.setText(prayerTimes.asr);
            prayerTimesBinding.magribTime.setText(prayerTimes.maghrib);
            prayerTimesBinding.ishaTime.setText(prayerTimes.isha);
        }

        if(nextInfo != null){
            if(nextInfo.fajrActive){
                prayerTimesBinding.facrIcon.setImageResource(R.drawable.ptr_ic_time_fajr_active);
                prayerTimesBinding.facrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.facrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                // The alarm icon combines two inputs, the row's highlight state and that prayer's
                // saved alarm setting, giving four drawables: on or off, each in active or passive
                // form.
                if(AppSettings.isFajrAlarmEnabled(context)) {
                    prayerTimesBinding.facrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else {
                    prayerTimesBinding.facrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.facrIcon.setImageResource(R.drawable.ptr_ic_time_fajr_passive);
                prayerTimesBinding.facrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.facrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isFajrAlarmEnabled(context)) {
                    prayerTimesBinding.facrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else {
                    prayerTimesBinding.facrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }

            if(nextInfo.sunriseActive){
                prayerTimesBinding.sunriseIcon.setImageResource(R.drawable.ptr_ic_time_sunrise_active);
                prayerTimesBinding.sunriseLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.sunriseTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                if(AppSettings.isSunriseAlarmEnabled(context)) {
                    prayerTimesBinding.sunriseAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else {
                    prayerTimesBinding.sunriseAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.sunriseIcon.setImageResource(R.drawable.ptr_ic_time_sunrise_passive);
                prayerTimesBinding.sunriseLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.sunriseTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isSunriseAlarmEnabled(context)) {
                    prayerTimesBinding.sunriseAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else {
                    prayerTimesBinding.sunriseAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }

            if(nextInfo.dhuhrActive){
                prayerTimesBinding.dhuhrIcon.setImageResource(R.drawable.ptr_ic_time_dhuhr_active);
                prayerTimesBinding.dhuhrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.dhuhrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                if(AppSettings.isDhuhrAlarmEnabled(context)) {
                    prayerTimesBinding.dhuhrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else  {
                    prayerTimesBinding.dhuhrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.dhuhrIcon.setImageResource(R.drawable.ptr_ic_time_dhuhr_passive);
                prayerTimesBinding.dhuhrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.dhuhrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isDhuhrAlarmEnabled(context)) {
                    prayerTimesBinding.dhuhrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else  {
                    prayerTimesBinding.dhuhrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }

            if(nextInfo.asrActive){
                prayerTimesBinding.asrIcon.setImageResource(R.drawable.ptr_ic_time_asr_active);
                prayerTimesBinding.asrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.asrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                if(AppSettings.isAsrAlarmEnabled(context)) {
                    prayerTimesBinding.asrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else {
                    prayerTimesBinding.asrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.asrIcon.setImageResource(R.drawable.ptr_ic_time_asr_passive);
                prayerTimesBinding.asrLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.asrTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isAsrAlarmEnabled(context)) {
                    prayerTimesBinding.asrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else {
                    prayerTimesBinding.asrAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }

            if(nextInfo.maghribActive){
                prayerTimesBinding.magribIcon.setImageResource(R.drawable.ptr_ic_time_maghrib_active);
                prayerTimesBinding.magribLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.magribTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                if(AppSettings.isMaghribAlarmEnabled(context)) {
                    prayerTimesBinding.magribAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else {
                    prayerTimesBinding.magribAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.magribIcon.setImageResource(R.drawable.ptr_ic_time_maghrib_passive);
                prayerTimesBinding.magribLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.magribTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isMaghribAlarmEnabled(context)) {
                    prayerTimesBinding.magribAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else {
                    prayerTimesBinding.magribAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }

            // The isha row is highlighted both after isha and before fajr, so the night from isha
            // to the next fajr shows one highlighted row across midnight.
            if(nextInfo.ishaActive || nextInfo.beforeFajr){
                prayerTimesBinding.ishaIcon.setImageResource(R.drawable.ptr_ic_time_isha_active);
                prayerTimesBinding.ishaLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                prayerTimesBinding.ishaTime.setTextColor(context.getResources().getColor(R.color.ptr_time_active));
                if(AppSettings.isIshaAlarmEnabled(context)) {
                    prayerTimesBinding.ishaAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                }
                else {
                    prayerTimesBinding.ishaAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                }
            }
            else{
                prayerTimesBinding.ishaIcon.setImageResource(R.drawable.ptr_ic_time_isha_passive);
                prayerTimesBinding.ishaLabel.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                prayerTimesBinding.ishaTime.setTextColor(context.getResources().getColor(R.color.ptr_time_passive));
                if(AppSettings.isIshaAlarmEnabled(context)) {
                    prayerTimesBinding.ishaAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                }
                else {
                    prayerTimesBinding.ishaAlarmIcon.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                }
            }
        }
    }
    /**
     * Stores the first entry whose date part equals today. Null entries and entries without a date
     * are skipped. When nothing matches, nothing is written, so any previously stored entry stays.
     */
    public static void saveTodayPrayerTime(Context context, List<PrayerTimes> list){
        if(context == null) return;
        if(list == null || list.size() == 0) return;
        String today = getTodayDate();
        for (PrayerTimes prayerTimes : list) {
            if (prayerTimes != null
                    && !TextUtils.isEmpty(prayerTimes.date)
                    && !TextUtils.isEmpty(today)
                    && getDatePart(prayerTimes.date).equalsIgnoreCase(today)) {
                PrefsStore.saveObject(context, "ptr_today_prayer_time_key", prayerTimes);
                return;
            }
        }
    }
    /**
     * Same search as saveTodayPrayerTime but for tomorrow's date. If the list ends on today,
     * tomorrow's stored entry is left unchanged, and getNextPrayerInfo keeps whatever was saved
     * before.
     */
    public static void saveTomorrowPrayerTime(Context context, List<PrayerTimes> list){
        if(context == null) return;
        if(list == null || list.size() == 0) return;
        String tomorrow = getTomorrowDate();
        for (PrayerTimes prayerTimes : list) {
            if (prayerTimes != null
                    && !TextUtils.isEmpty(prayerTimes.date)
                    && !TextUtils.isEmpty(tomorrow)
                    && getDatePart(prayerTimes.date).equalsIgnoreCase(tomorrow)) {
                PrefsStore.saveObject(context, "ptr_tomorrow_prayer_time_key", prayerTimes);
                return;
            }
        }
    }
    /**
     * Tries cheap paths first. A stored today entry dated today, or a cached list containing
     * today, starts the service without a request unless force is true. Missing cities or method
     * end the call without starting the service. Otherwise it fetches and saves asynchronously.
     */
    public static void refreshPrayerTimes(Context context, boolean force){
        if(context == null) return;

        PrayerTimes todayTime = AppSettings.getTodayPrayerTime(context);
        // The date part of the stored entry must equal today's date. An entry from yesterday falls
        // through to the steps below even without force.
        if(todayTime != null && !TextUtils.isEmpty(todayTime.date)) {
            String today = getTodayDate();
            if(!TextUtils.isEmpty(today) && today.equalsIgnoreCase(getDatePart(todayTime.date))) {
                if(!force){
                    startPrayerService(context);
                    return;
                }
            }
        }

        //1-şehir bilgisi çekilir
        List<CityInfo> cities = AppSettings.getSelectedCities(context);
        // Without a selected city or a stored method nothing is fetched and the service is not
        // started; refreshCalculationMethod stores a method before calling here for that reason.
        if(cities == null || cities.size() == 0) return;
        //2-yöntem bilgisi çekilir
        CalculationMethod2 method = AppSettings.getCalculationMethod(context);
        if(method == null) return;
        //3-bugün için vakit varsa kaydedilir
        if(!force){
            // The cached list is the one saved by the response callback below. When it contains
            // today, today's and tomorrow's entries can be re-derived locally on a new day.
            List<PrayerTimes> todayTimes =
                    PrefsStore.getList(context, "ptr_prayer_time_list_key",
                            AppSettings.prayerTimeListType);
            if(todayTimes != null
                    && todayTimes.size() > 0) {
                String today = PrayerTimeHelper.getTodayDate();
                boolean hasToday = false;
                for (PrayerTimes prayerTimes : todayTimes) {
                    if (prayerTimes != null
                            && !TextUtils.isEmpty(prayerTimes.date)
                            && !TextUtils.isEmpty(today)
                            && getDatePart(prayerTimes.date).equalsIgnoreCase(today)) {
                        hasToday = true;
                        break;
                    }
                }
                if (hasToday) {
                    // Entries are re-extracted only for the two sect ids from getDefaultLocations;
                    // for any other sect the service still starts, using whatever today and
                    // tomorrow entries are already stored.
                    CalendarSettings settings = AppSettings.getSect(context);
                    if (settings.id.equalsIgnoreCase(PrefKeys.getKey(1)) || settings.id.equalsIgnoreCase(PrefKeys.getKey(2))) {
                        PrayerTimeHelper.saveTodayPrayerTime(context, todayTimes);
                        PrayerTimeHelper.saveTomorrowPrayerTime(context, todayTimes);
                    }
                    PrayerTimeHelper.startPrayerService(context);
                    return;
                }
            }
        }

        //4-vakitleri al
        String cityId = cities.get(0).id;//id
        String methodId = method.id;//id
        // Only the first selected city is requested. enqueue runs the call asynchronously, so this
        // method returns before anything is saved, and the service starts only from the callback.
        SecureClientProvider.getClient()
                .create(PrayerTimesApi.class)
                .getPrayerTimes(methodId, cityId)
                .enqueue(new Callback<List<DailyTimes>>() {
                    @Override
                    public void onResponse(Call<List<DailyTimes>> call, Response<List<DailyTimes>> response) {
                        // Only the first DailyTimes element is used, and its times map is looked
                        // up by the sect id. A failed or empty response returns without saving
                        // anything or starting the service.
                        if(response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                            List<DailyTimes> list = response.body();
                            DailyTimes dto = list.get(0);
                            if(dto == null) return;
                            if(dto.times == null) return;
                            CalendarSettings settings = AppSettings.getSect(context);
                            if (settings.id.equalsIgnoreCase(PrefKeys.getKey(1)) || settings.id.equalsIgnoreCase(PrefKeys.getKey(2))) {
                                // The sect's days are kept for the next refresh, and today's and
                                // tomorrow's are taken from them.
                                List<PrayerTimes> sectTimes = dto.times.get(settings.id);
                                PrefsStore.saveObject(context, "ptr_prayer_time_list_key", sectTimes);
                                PrayerTimeHelper.saveTodayPrayerTime(context, sectTimes);
                                PrayerTimeHelper.saveTomorrowPrayerTime(context, sectTimes);
                            }
                            // The service starts after any usable response, even when the sect is
                            // not one of the two saved above.
                            PrayerTimeHelper.startPrayerService(context);
                        }
                    }
                    // Network failures are ignored here: stored data stays as it was, no retry is
                    // scheduled, and the service is not started.
                    @Override
                    public void onFailure(Call<List<DailyTimes>> call, Throwable t) {

                    }
                });
    }

    /**
     * A stored method with a non-empty id goes straight to refreshPrayerTimes. Otherwise the
     * method list is fetched, one is chosen and saved, and the refresh then runs from the
     * callback. forceLocation is passed through unchanged as force.
     */
    public static void refreshCalculationMethod(Context context, boolean forceLocation) {
        if (context == null) return;
        // 1. Kayıtlı yöntem varsa vakitler yenilenir
        CalculationMethod2 method = AppSettings.getCalculationMethod(context);
        if (method != null && !TextUtils.isEmpty(method.id)) {
            refreshPrayerTimes(context, forceLocation);
            return;
        }
        // 2. Yöntemler alınır
        SecureClientProvider.getClient()
                .create(PrayerTimesApi.class)
                .getCalculationMethods()
                .enqueue(new Callback<List<CalculationMethod2>>() {
                    @Override
                    public void onResponse(Call<List<CalculationMethod2>> call, Response<List<CalculationMethod2>> response) {
                        if(response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                            List<CalculationMethod2> list = response.body();
                            CalculationMethod2 calculationMethod = null;
                            //get default
                            boolean hasDefault = false;
                            // Picks the first element with isDefault set and falls back to the
                            // first element when none has it. With [A, B default, C default], B is
                            // chosen; with no defaults, A is chosen.
                            for(int i=0; i<list.size(); i++){
                                CalculationMethod2 od = list.get(i);
                                if(od.isDefault){
                                    calculationMethod = od;
                                    hasDefault = true;
                                    break;
                                }
                            }
                            //get first
                            if(!hasDefault){
                                calculationMethod = list.get(0);
                            }
                            //save
                            if(calculationMethod != null){
                                // The method is saved before the refresh because
                                // refreshPrayerTimes looks it up through
                                // AppSettings.getCalculationMethod and returns without fetching
                                // when that yields none.
                                PrefsStore.saveObject(context, "ptr_calculation_method_key",
                                        calculationMethod);
                                refreshPrayerTimes(context, forceLocation);
                            }
                        }
                    }
                    // A failed method request is ignored; no method is stored, and prayer times
                    // are not refreshed until another call is made.
                    @Override
                    public void onFailure(Call<List<CalculationMethod2>> call, Throwable t) {

                    }
                });

    }
}
