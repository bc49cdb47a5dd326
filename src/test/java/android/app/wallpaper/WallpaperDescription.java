package android.app.wallpaper;

/**
 * Stand-in for an Android 16 (SDK 36) class that Robolectric 4.18.1's ShadowWallpaperManager names in its
 * method signatures; SDK 35's android-all lacks it, so WallpaperManager could not initialise under the
 * host (robolectric/robolectric#11520). Nothing calls it.
 */
public final class WallpaperDescription {
}
