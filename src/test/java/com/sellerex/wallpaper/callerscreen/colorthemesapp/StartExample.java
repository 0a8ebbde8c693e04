package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The README's start command: runs the app as Android would under Robolectric, its host here, with
 * the stand-in back end on this machine; prints the screen it reaches and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartExample {
    /**
     * The xhdpi qualifier is a 2x density, so 360x720 dp gives a 720x1440 px picture; native
     * graphics mode makes it real pixels.
     */
    @Test
    public void start() throws Exception {
        // Started before the app so anything fetched during launch finds the server listening.
        StandInServer.start();
        Activity activity = AppRunner.startApp();
        // Relative to the working directory, so the picture lands under target/ wherever the test
        // runs.
        File picture = new File("target/start/screen.png");
        AppRunner.screenshot(activity, picture);
        System.out.println("Resumed activity: " + activity.getClass().getName());
        System.out.println("On screen: " + AppRunner.texts(activity.getWindow().getDecorView()));
        System.out.println("Picture: " + picture.getAbsolutePath());
    }
}
