/*
 * The toast helpers all go through show(), which keeps at most one live toast in a static field
 * under the class lock; the several aliases add nothing of their own. The wallpaper helpers follow
 * a fixed order: measure the screen, crop the bitmap to it, hand it to WallpaperManager with the
 * chosen flags, then save the path and broadcast the change.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;

/**
 * The theme store's toasts and wallpaper steps. One toast shows at a time: a new one replaces the
 * one still showing, and a screen that closes takes its toast with it. A wallpaper is scaled to
 * cover the screen, set on the home (and lock) screen, and its file remembered.
 */
public final class ToastUtils {
    /** Sent to the app itself once the store has set a wallpaper. */
    public static final String ACTION_WALLPAPER_CHANGED = "action_wallpaper_changed";
    /**
     * The static field holds the toast that is showing now, or the one that was shown last; it is
     * null after cancelToasts.
     */
    private static Toast current;

    private ToastUtils() {
    }

    public static Toast makeText(Context context, int textRes, int duration) {
        // show() returns the toast without calling Toast.show(), so the caller still has to
        // display it.
        return show(Toast.makeText(context, textRes, duration));
    }

    public static Toast fromResource(Context context, int textRes, int duration) {
        return makeText(context, textRes, duration);
    }

    public static Toast makeToast(Context context, int duration, String text) {
        return show(Toast.makeText(context, text, duration));
    }

    public static Toast makeTextWithMessage(Context context, int duration, String text) {
        return makeToast(context, duration, text);
    }

    public static Toast fromText(Context context, int duration, String text) {
        return makeToast(context, duration, text);
    }

    /** The toast becomes the current one; the one it replaces is hidden. */
    private static synchronized Toast show(Toast toast) {
        // Hides the previous toast before the new one takes its place, so two toasts never
        // overlap.
        if (current != null) {
            current.cancel();
        }
        current = toast;
        return toast;
    }

    /** Hides the toast still showing, when its screen closes. */
    public static synchronized void cancelToasts(Context context) {
        // The context is not consulted: whichever toast is current gets cancelled.
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    public static void cleanUp(Context context) {
        cancelToasts(context);
    }

    public static void release(Context context) {
        cancelToasts(context);
    }

    /** The display's full size in pixels. */
    public static PointF getScreenSize(WindowManager windowManager) {
        Point size = new Point();
        // getRealSize gives the whole display, including the system bars, so the wallpaper covers
        // them too.
        windowManager.getDefaultDisplay().getRealSize(size);
        return new PointF(size.x, size.y);
    }

    /** bitmap scaled to cover the screen and cut to its size, the middle kept. */
    public static Bitmap scaleBitmap(Bitmap bitmap, PointF screen) {
        int width = Math.round(screen.x);
        int height = Math.round(screen.y);
        // A non-positive screen size, or a bitmap that already matches the screen exactly, is
        // returned unchanged as the same object.
        if (width <= 0 || height <= 0 || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        // Takes the larger ratio so both sides reach the screen; for a 1000×1000 bitmap on a
        // 1080×2340 screen, the scale is max(1.08, 2.34) = 2.34.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        // The Math.max calls keep rounding from leaving a side one pixel short of the screen.
        int scaledWidth = Math.max(width, Math.round(bitmap.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        // Crops the centre: in the example, the 2340×2340 image loses (2340 − 1080) / 2 = 630
        // pixels on the left and none at the top.
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }

    public static Bitmap scaleToScreen(Bitmap bitmap, PointF screen) {
        return scaleBitmap(bitmap, screen);
    }

    /** Sets bitmap as the home screen's wallpaper. */
    public static void setWallpaper(Context context, Bitmap bitmap, PointF screen) {
        // FLAG_SYSTEM alone leaves the lock screen's wallpaper as it was.
        setWallpaperWithFlags(context, bitmap, screen, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setSystemWallpaper(Context context, Bitmap bitmap, PointF screen) {
        setWallpaper(context, bitmap, screen);
    }

    /** Sets bitmap as the wallpaper of the screens which names (FLAG_SYSTEM 1, FLAG_LOCK 2). */
    public static void setWallpaperWithFlags(Context context, Bitmap bitmap, PointF screen, int which) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            // Tells the system the size the wallpaper should cover before setting it.
            manager.suggestDesiredDimensions(Math.round(screen.x), Math.round(screen.y));
            // A null crop hint uses the whole bitmap; true allows the wallpaper to be backed up;
            // which picks home, lock or both (1 | 2 = 3).
            manager.setBitmap(bitmap, null, true, which);
        } catch (IOException e) {
            // Failures are only logged, so callers get no signal that the wallpaper was not set.
            Log.e("ToastUtils", "Setting the wallpaper failed", e);
        }
    }

    public static void setLockWallpaper(Context context, Bitmap bitmap, PointF screen, int which) {
        setWallpaperWithFlags(context, bitmap, screen, which);
    }

    public static void setWallpaperFor(Context context, Bitmap bitmap, PointF screen, int which) {
        setWallpaperWithFlags(context, bitmap, screen, which);
    }

    /** Remembers the file the wallpaper was set from, with the screen size it was cut for. */
    public static void saveWallpaperPath(Context context, String path, PointF screen) {
        // Mode 0 is MODE_PRIVATE; the sizes are rounded to whole pixels, the same way scaleBitmap
        // rounds them.
        context.getSharedPreferences("wallpaper", 0).edit()
                .putString("store_wallpaper_path", path)
                .putInt("store_wallpaper_width", Math.round(screen.x))
                .putInt("store_wallpaper_height", Math.round(screen.y))
                .apply();
    }

    public static void notifyWallpaperChanged(Context context) {
        // setPackage limits the broadcast to receivers inside this app.
        context.sendBroadcast(new Intent(ACTION_WALLPAPER_CHANGED).setPackage(context.getPackageName()));
    }
}
