package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import ads.AdShowCounter;
import flags.AppFlags;
import standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // This is the same preferences file the app reads, so the values written in the tests
        // below are the ones the launch sees.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        // showCount is static and survives from one test to the next, so it is zeroed here to make
        // each test's asserted count its own.
        AdShowCounter.showCount = 0;
    }

    /**
     * Launches the first activity as the launcher would and waits up to 10000 ms for the activity
     * it starts next. It returns that intent, which callers expect to be non-null.
     */
    private Intent launchAndFollow() {
        AppRunner.launch(FirstActivity.class, new Intent(Intent.ACTION_MAIN));
        return AppRunner.nextStartedActivity(10000);
    }

    @Test
    public void freshInstallChecksTheIpAndOpensTheMainScreen() {
        Intent next = launchAndFollow();
        assertNotNull(next);
        assertEquals(IslamicCallerScreenActivity.class.getName(), next.getComponent().getClassName());
        // The IP check leaves three marks: a verdict now exists, the user is not flagged, and the
        // first-launch flag is cleared.
        assertTrue(prefs.getBoolean("fraud_value_exists", false));
        assertFalse(prefs.getBoolean("fraud_user", true));
        assertFalse(prefs.getBoolean("at_first_launch", true));
        assertEquals(0, AdShowCounter.showCount);
    }

    @Test
    public void laterLaunchShowsTheSplashInterstitialFirst() {
        // commit() writes synchronously, so these values are stored before the launch reads them.
        prefs.edit().putBoolean("at_first_launch", false).putBoolean("fraud_value_exists", true).putBoolean("fraud_user", false).commit();
        Intent next = launchAndFollow();
        assertEquals(IslamicCallerScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AdShowCounter.showCount);
        assertFalse(AppFlags.adsDisabled);
    }

    @Test
    public void flaggedUserSkipsTheAd() {
        // With fraud_user true the splash ad is skipped and the global adsDisabled flag is set
        // instead.
        prefs.edit().putBoolean("at_first_launch", false).putBoolean("fraud_value_exists", true).putBoolean("fraud_user", true).commit();
        Intent next = launchAndFollow();
        assertEquals(IslamicCallerScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, AdShowCounter.showCount);
        assertTrue(AppFlags.adsDisabled);
    }
}
