/*
 * Static helper that returns the referrer URI of a gallery add-photos activity through
 * Activity.getReferrer.
 */
package unnamed;

import android.net.Uri;

import com.welrovan.auto.wallpaper.gallery.GalleryAddPhotosActivity;

public abstract class ReferrerUtils {
    public static Uri getReferrerUri(GalleryAddPhotosActivity activity) {
        return activity.getReferrer();
    }
}
