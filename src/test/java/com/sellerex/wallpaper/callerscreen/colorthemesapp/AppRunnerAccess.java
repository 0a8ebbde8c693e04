/*
 * Public pass-throughs to the package-private AppRunner, so tests in other packages can start the
 * app, let the main looper settle, open a module's home tile and grant requested permissions.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.app.Activity;

/** AppRunner for the tests of other packages. */
public final class AppRunnerAccess {
    private AppRunnerAccess() {
    }

    public static Activity startApp() {
        return AppRunner.startApp();
    }

    public static void settle(long millis) {
        AppRunner.settle(millis);
    }

    public static Activity openTile(com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module module) {
        return AppRunner.openTile(module);
    }

    public static void allowRequestedPermissions(long millis) {
        AppRunner.allowRequestedPermissions(millis);
    }
}
