package com.jalvibex.prayertimesramadan.fragments;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.io.IOException;
import java.util.List;

import app.listeners.screen.AdhanPreparedListener;
import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import listeners.FavoritesNextClickListener;
import listeners.FavoritesPlayClickListener;

import models.AdhanInfo;
import models.NextPrayerInfo;

/**
 * The adhan screen: names the prayer whose time has come, plays the chosen adhan (the first one
 * when none is chosen) while the reminder's sound switch is on, vibrates while its vibrate switch is
 * on, and offers stop and snooze (which sets the snooze alarm) before closing.
 */
public class PTAdhanFragment extends Fragment {
    /**
     * Ordered by prayer index: fajr, sunrise, dhuhr, asr, maghrib, isha. There are six entries to
     * match the modulo below.
     */
    private static final int[] PRAYER_NAMES = {R.string.pt_facr, R.string.pt_sunrise, R.string.pt_dhuhr, R.string.pt_asr, R.string.pt_magrib, R.string.pt_isha};
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ptr_fragment_adhan, container, false);
        view.findViewById(R.id.btnStop).setOnClickListener(new FavoritesPlayClickListener(this, 2));
        view.findViewById(R.id.btnSnooze).setOnClickListener(new FavoritesNextClickListener(this, 2));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(context);
        // index names the next prayer, and the one before it is the prayer now due. For example,
        // next asr (3) gives (3+5)%6 = 2, which is dhuhr; next fajr (0) gives 5, which is isha.
        if (nextPrayerInfo != null) {
            // The night before fajr still belongs to isha.
            int name = PRAYER_NAMES[(nextPrayerInfo.index + 5) % 6];
            ((TextView) view.findViewById(R.id.txtPrayerName)).setText(name);
        }
        if (AppSettings.isVibrateEnabled(context)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(PTReminderAlarmReceiver.vibrationPattern, -1);
        }
        // A saved choice wins; otherwise the first adhan of the fetched list is used, if there is
        // one.
        AdhanInfo adhan = AppSettings.getAdhan(context);
        List<AdhanInfo> adhans = AppSettings.getAdhanList(context);
        if (adhan == null && adhans != null && !adhans.isEmpty()) {
            adhan = adhans.get(0);
        }
        // With no adhan, or with the sound switch off, no player is created, so onDestroy has
        // nothing to release.
        if (adhan == null || !AppSettings.isSoundAlarmEnabled(context)) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        // The reminder's volume bar sets the music stream, which media usage plays on.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        try {
            mediaPlayer.setDataSource(adhan.url);
            mediaPlayer.setOnPreparedListener(new AdhanPreparedListener(this));
            // Prepares off the main thread, and AdhanPreparedListener takes over once the player
            // is ready.
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad source or player state leaves no player behind.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
