/*
 * Carries what a background wallpaper job needs: the source image, the crop, the rotation, the
 * output size and a request to report to. Subclasses do the work in performTask, and the base
 * turns its Boolean result into one onFinished call on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * A wallpaper job of the legacy picker run off the main thread: the image (or none), the crop and
 * output size (-1 when not cropped), and the request told of the outcome.
 */
public abstract class BaseTask extends AsyncTask {
    public final Uri inUri;
    public final Context context;
    public final RectF cropBounds;
    public final int rotation;
    public final int outWidth;
    public final int outHeight;
    public final WallpaperRequest request;

    public BaseTask(Uri inUri, Context context, RectF cropBounds, int rotation, int outWidth, int outHeight, WallpaperRequest request) {
        this.inUri = inUri;
        this.context = context;
        this.cropBounds = cropBounds;
        this.rotation = rotation;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.request = request;
    }

    /** Does the job for the wallpaper kind given first; true when it succeeded. */
    public abstract Boolean performTask(Integer... params);

    @Override
    protected void onPostExecute(Object result) {
        // A task started without a request reports to no one.
        if (request != null) {
            // Boolean.TRUE.equals turns a null or false result into failure, so a job that returns
            // null still reports false.
            request.onFinished(Boolean.TRUE.equals(result));
        }
    }
}
