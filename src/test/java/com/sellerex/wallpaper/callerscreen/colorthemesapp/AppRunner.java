package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeTest;

/** Runs the app as Android would under Robolectric: launches activities and lets the main looper settle. */
final class AppRunner {
    private AppRunner() {
    }

    /** Runs the main looper, with the clock moving on, for up to the given time, while background work finishes. */
    static void settle(long millis) {
        // Runs in 100 ms steps: settle(2000) runs 20 steps, moving the looper clock 2000 ms while
        // sleeping only about 100 ms of real time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads time to post their results onto
                // the looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still runs to the end.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits, up to the given real time, until the app starts an activity; returns its intent (null when none came). */
    static Intent nextStartedActivity(long millis) {
        ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // The deadline is wall-clock time, and each poll also moves the looper clock by 100 ms.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(100);
        }
        return null;
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the activities the app starts, as Android would, until it starts no more; returns the last one. */
    static Activity follow(Activity first, long millis) {
        Activity current = first;
        // The first start gets the full wait, each later one 1500 ms; when nothing starts, first
        // is returned.
        for (Intent next = nextStartedActivity(millis); next != null; next = nextStartedActivity(1500)) {
            current = launch(next);
        }
        return current;
    }

    /** Launches the activity that an explicit intent names. */
    static Activity launch(Intent intent) {
        try {
            // Needs an explicit component: an implicit intent has none, and this line then throws.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown on screen, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden or gone views are skipped with everything under them, and empty texts are left
        // out.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The app process whose content providers are created. */
    private static android.app.Application providersCreatedFor;

    /** Creates each content provider that the manifest lists, once, as Android does when the app's process starts. */
    @SuppressWarnings("unchecked")
    static void createProviders(android.app.Application app) {
        // An identity check: a new Application gets its providers again, but a repeat call for the
        // same one does nothing.
        if (providersCreatedFor == app) {
            return;
        }
        providersCreatedFor = app;
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app from its launcher, as a tap on its icon does, and returns the screen the start leads to. */
    static Activity startApp() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        createProviders(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starts FirstActivity with the launcher intent and follows the screens it leads to for up
        // to 10 s.
        Activity activity = follow(launch(FirstActivity.class, launcher), 10000);
        settle(2000);
        return activity;
    }

    /** Starts the app, taps the home's tile of the module and returns the screen that the tile opens. */
    static Activity openTile(Module module) {
        // The cast holds only if the start ends on IslamicCallerScreenActivity.
        RecyclerView tiles = ((HomeFragment) HomeTest.current((IslamicCallerScreenActivity) startApp())).getBinding().gridView;
        // The tile's position is taken to be the module's ordinal; scrolling first makes the list
        // bind that holder, without which the lookup below is null.
        tiles.scrollToPosition(module.ordinal());
        settle(100);
        tiles.findViewHolderForAdapterPosition(module.ordinal()).itemView.performClick();
        // If no activity starts within 3 s, launch gets null and throws.
        return launch(nextStartedActivity(3000));
    }

    /** Waits for the permission request that the app shows (TedPermission's screen) and allows it, as a user does. */
    static void allowRequestedPermissions(long millis) {
        Intent asked = nextStartedActivity(millis);
        TedPermissionActivity request = launch(TedPermissionActivity.class, asked);
        ShadowActivity.PermissionsRequest permissions = shadowOf(request).getLastRequestedPermission();
        // Granted on the application first, so later permission checks see them granted.
        shadowOf(request.getApplication()).grantPermissions(permissions.requestedPermissions);
        request.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                new int[permissions.requestedPermissions.length]);
        settle(500);
    }
}
