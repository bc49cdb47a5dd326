/*
 * Adds only a kind number to FullImageListener; all loading behaviour comes from the parent, built
 * around the same activity.
 */
package unnamed;

import com.welrovan.theme.store.WallpaperSetActivity;

/** Kind 1: the wallpaper preview's picture given by Uri; like the full image (FullImageListener), it ends the progress bar. */
public final class ImageLoadListener extends FullImageListener {
    public final int kind;

    public ImageLoadListener(WallpaperSetActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }
}
