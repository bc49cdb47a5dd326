/*
 * Hides the activity's progress bar whether Glide's full-size load succeeds or fails. Both
 * callbacks return false, so Glide still updates its target as usual, setting the image on success
 * or any error drawable on failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.WallpaperSetActivity;

/** The online wallpaper's full image: its progress bar goes once the image is shown or has failed. */
public class FullImageListener implements RequestListener<Drawable> {
    public final WallpaperSetActivity activity;

    public FullImageListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // GONE also frees the bar's layout space, so the image area is not offset by it.
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
