/*
 * Sets a wallpaper in two stages. First the image is fetched and decoded on
 * WallpaperInfo.EXECUTOR. Then control returns to the main looper, which either reports failure or
 * starts WallpaperSetTask with the bitmap. A progress dialog is shown before any work and kept in
 * progressDialog. The failure path dismisses the dialog and clears the field; the success path
 * leaves both as they are when it hands over to the task.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.welrovan.oreo.R;

import java.io.InputStream;
import java.util.Optional;

/**
 * Sets the picker's chosen wallpaper through the persister, with a progress dialog, while the
 * activity's orientation is held (orientation keeps the one to give back afterwards).
 */
public final class WallpaperSetter {
    public final AdConfigBuilder persister;
    public final WallpaperPreferences favorites;
    /**
     * Holds the dialog shown by the last setCurrentWallpaper call, or null after a failure.
     */
    public Object progressDialog;
    public Object orientation = Optional.empty();

    public WallpaperSetter(AdConfigBuilder persister, WallpaperPreferences favorites) {
        this.persister = persister;
        this.favorites = favorites;
    }

    /**
     * Fetches the wallpaper's image off the main thread and sets it on destination (0 home, 1
     * lock, 2 both); the callback hears the outcome. A wallpaper without an image fails at once.
     */
    public void setCurrentWallpaper(Activity activity, WallpaperInfo info, int destination, SetWallpaperCallback callback) {
        // Created, shown and stored on the caller's thread, so this method must be called on the
        // main thread.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.set_wallpaper_progress_message));
        // Not cancelable, so back presses and outside taps cannot dismiss it while the fetch runs.
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
        // Marks a set as pending in wallpaperPrefs before the background fetch begins.
        favorites.wallpaperPrefs.edit().putInt("pending_wallpaper_set_status", 1).apply();
        // Captured before switching threads, so the result can be posted back to the main looper,
        // where dialogs and the task must run.
        Handler main = new Handler(Looper.getMainLooper());
        WallpaperInfo.EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            // Only a NetworkWallpaperInfo is fetched; any other kind leaves bitmap null and takes
            // the failure path.
            if (info instanceof NetworkWallpaperInfo) {
                try (InputStream in = ((NetworkWallpaperInfo) info).getAssetFetcher(activity).open()) {
                    // decodeStream returns null for data it cannot decode, which is then treated
                    // like a failed fetch.
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Any exception from opening, reading or decoding counts as a missing image.
                    bitmap = null;
                }
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Bitmap image = bitmap;
            main.post(() -> {
                if (image == null) {
                    dialog.dismiss();
                    progressDialog = null;
                    // Reported with a null argument, after the dialog is gone.
                    callback.reportFailure(null);
                    return;
                }
                // Runs on the main thread with the decoded bitmap, the chosen destination and the
                // caller's callback.
                new WallpaperSetTask(persister, info, image, destination, callback).execute();
            });
        });
    }
}
