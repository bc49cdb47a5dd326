/*
 * Background task that acts on the wallpaper according to the integer code passed to it, and
 * returns whether it succeeded. Code 2 applies the wallpaper through WallpaperHost. Code 3 first
 * installs the system's built-in wallpaper as PNG bytes and then applies it. Any other code clears
 * the wallpaper for that code.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class WallpaperLoadTask extends BaseTask {

    public final WallpaperHost owner;
    public final WallpaperPickerActivity activity;

    public WallpaperLoadTask(WallpaperHost host, WallpaperPickerActivity activity, WallpaperRequest request, WallpaperPickerActivity activity2) {
        // The first activity goes to the base constructor along with the request. The second is
        // kept here and is the one performTask uses.
        super(null, activity, null, -1, -1, -1, request);
        this.owner = host;
        this.activity = activity2;
    }

    @Override
    public final Boolean performTask(Integer... params) {
        boolean result = false;
        // Only the first parameter is read. An empty array or a null element throws before any
        // work is done.
        int intValue = params[0];
        WallpaperHost owner = this.owner;
        WallpaperPickerActivity activity = this.activity;
        if (intValue == 2) {
            result = WallpaperHost.applyWallpaper(owner, activity);
        } else if (intValue == 3) {
            try {
                Drawable drawable = WallpaperManager.getInstance(activity.getApplicationContext()).getBuiltInDrawable();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(2048);
                // PNG at quality 100 is lossless, and the bytes are re-read through an in-memory
                // stream. If compress fails the stream step is skipped, but the apply still runs.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
                    TypedWrapper.getInstance(activity.getApplicationContext()).setWallpaperStream(inputStream, 1);
                }
                if (WallpaperHost.applyWallpaper(owner, activity)) {
                    result = true;
                }
            } catch (IOException e) {
                // ignore
            }
        } else {
            try {
                TypedWrapper.getInstance(activity.getApplicationContext()).clearWallpaper(intValue);
                result = true;
            } catch (IOException e) {
                // ignore
            } catch (SecurityException e) {
                // A SecurityException still counts as success, while an IOException leaves the
                // result false.
                result = true;
            }
        }
        return result;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.performTask((Integer[]) params);
    }
}
