/*
 * A Glide request listener for the category activity. A failure is logged with the model and the
 * exception; a success adds nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

/** The category grid's preview loads: a preview that cannot be had is logged and its cell stays empty. */
public final class ThemeImageLoader implements RequestListener<Drawable> {
    public final ThemeEachCategoryActivity activity;

    public ThemeImageLoader(ThemeEachCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w("ThemeLatestAdapter", "Preview not loaded: " + model, e);
        // Returning false lets Glide carry on with its normal failure handling, such as showing an
        // error placeholder if the request set one.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}
