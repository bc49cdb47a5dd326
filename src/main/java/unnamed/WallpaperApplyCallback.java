/*
 * Does the blocking wallpaper write on whatever thread runs it, then hands the outcome to the UI
 * thread. It streams the asset into WallpaperManager.setStream and keeps any IOException or
 * RuntimeException. On the UI thread it unlocks the orientation and then calls onSuccess or
 * onError.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sets a network wallpaper off the main thread: reads its asset into the wallpaper (target: 1 home, 2 lock,
 * 3 both) and tells the callback on the main thread how it went; the screen may rotate again after.
 */
public final class WallpaperApplyCallback implements Runnable {
    public final Object applier;
    public final Activity activity;
    public final Object wallpaperInfo;
    public final AssetFetcher asset;
    public final int target;
    public final ApplyCallback callback;

    public WallpaperApplyCallback(Object applier, Activity activity, Object wallpaperInfo, AssetFetcher asset, int target, ApplyCallback callback) {
        this.applier = applier;
        this.activity = activity;
        this.wallpaperInfo = wallpaperInfo;
        this.asset = asset;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        Throwable failure = null;
        // try-with-resources closes the stream whether setStream succeeds or throws.
        try (InputStream in = asset.open()) {
            // A null crop rect means the whole image, and true allows the system to back it up;
            // target picks the screens, so 3 sets both home and lock.
            WallpaperManager.getInstance(activity).setStream(in, null, true, target);
        } catch (IOException | RuntimeException e) {
            failure = e;
        }
        // The lambda needs an effectively final variable, so failure is copied into error.
        Throwable error = failure;
        activity.runOnUiThread(() -> {
            // The orientation is released before the callback runs, on both success and failure.
            WallpaperApplyHelper.finish(activity);
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }
}
