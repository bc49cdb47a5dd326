/*
 * Answers getDrawable() from the bitmap the shadow keeps for a screen, falling back to a
 * one-colour bitmap drawn on the spot. The no-argument form delegates to the flagged form, so both
 * reach one lookup. Each call wraps the image in a new BitmapDrawable built against the
 * application's resources.
 */
package com.torrovex.launcher;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * The host's WallpaperManager, answering getDrawable() as a device does: the image set for the screen, else the
 * system's built-in wallpaper, here a plain one-colour stand-in. Robolectric's own shadow keeps what is set but
 * leaves getDrawable() to the framework, which finds no wallpaper service under the host and returns null (the
 * picker's home card stayed blank, and WallpaperSetTask could not read back what it had set). HostRunner and the
 * tests that set or show a wallpaper use it.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager extends ShadowWallpaperManager {
    @Implementation
    protected Drawable getDrawable() {
        // Asks for the system screen's image, as the framework's no-argument form does.
        return getDrawable(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * The shadow replaces the framework method only from SDK 34, but the Java call above reaches
     * it on any level.
     */
    @Implementation(minSdk = 34)
    protected Drawable getDrawable(int which) {
        Bitmap image = getBitmap(which);
        if (image == null) {
            // Made anew on every call where getBitmap returns null, 90 by 160 (a 9:16 portrait
            // shape), so callers never receive null.
            image = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            image.eraseColor(0xFF5C6BC0);
        }
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), image);
    }
}
