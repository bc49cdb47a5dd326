/*
 * Forwards download progress straight to the activity's progress bar.
 */
package unnamed;

import com.welrovan.theme.store.WallpaperSetActivity;

/** Shows the full image's download progress on the wallpaper preview's bar. */
public final class ImageProgressListener {
    public final WallpaperSetActivity activity;

    public ImageProgressListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    public final void onProgress(int progress, int max) {
        // Max is set first, so the new progress is measured against the new total rather than
        // clamped to the old one.
        activity.progressBar.setMax(max);
        activity.progressBar.setProgress(progress);
    }
}
