package com.jalvibex.prayertimesramadan.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * The adhan screen a prayer alarm opens (PTReminderAlarmReceiver), also over the lock screen: it
 * hosts PTAdhanFragment, which plays the chosen adhan and offers stop and snooze.
 */
public class PTAdhanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 27 these calls do not exist, so on those devices the screen is not set to show
        // over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        setContentView(R.layout.ptr_activity_adhan);
    }
}
