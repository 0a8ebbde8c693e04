package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36) class in its
 * signatures, and the SDK 35 android-all that Robolectric runs here lacks it, so WallpaperManager itself could not
 * load. Its presence is all the shadow needs on SDK 35; nothing creates one.
 */
public final class WallpaperDescription {
}
