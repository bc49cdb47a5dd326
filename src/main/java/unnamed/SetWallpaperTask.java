/*
 * Takes a bitmap from the calling activity on the UI thread, writes it through WallpaperManager on
 * a background thread, then reports on the UI thread. Only WallpaperCropperActivity and
 * WallpaperSetActivity give a bitmap; any other activity, or a preview drawable that isn't a
 * BitmapDrawable, leaves it null and the task fails.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torrovex.launcher.Utilities;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.IOException;

/**
 * Sets the picture of the wallpaper preview (its shown image) or of the cropper (its crop) as the
 * wallpaper: mode 0 on the home screen, 1 on home and lock screens, 2 on the lock screen; then the
 * screen closes.
 */
public final class SetWallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final Activity activity;
    public final int mode;
    private Bitmap bitmap;

    public SetWallpaperTask(Context context, Activity activity, int mode) {
        // The application context lets the toast be shown without relying on the activity, which
        // finishes on success.
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the bitmap is taken before any
        // background work starts.
        if (activity instanceof WallpaperCropperActivity) {
            bitmap = ((WallpaperCropperActivity) activity).cropWallpaper();
        } else if (activity instanceof WallpaperSetActivity) {
            Drawable drawable = ((WallpaperSetActivity) activity).largeImageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
    }

    @Override
    protected final Boolean doInBackground(Void... voids) {
        if (bitmap == null) {
            return false;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            // Mode 1 always goes through the plain setBitmap. Modes 0 and 2 pick one screen with a
            // flag, which needs Nougat; below it they take the plain call too.
            if (mode != 1 && Utilities.ATLEAST_NOUGAT) {
                // Mode 0 gives FLAG_SYSTEM and any other mode FLAG_LOCK; the null crop hint uses
                // the whole bitmap and true allows backup.
                manager.setBitmap(bitmap, null, true, mode == 0 ? WallpaperManager.FLAG_SYSTEM : WallpaperManager.FLAG_LOCK);
            } else {
                manager.setBitmap(bitmap);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected final void onPostExecute(Boolean done) {
        Toast.makeText(context, done ? R.string.wallpaper_set_success : R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        // Only on success does the activity return RESULT_OK and close; on failure it stays open.
        if (done) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
