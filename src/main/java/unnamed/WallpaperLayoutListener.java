package unnamed;

import android.view.View;

import com.android.wallpaperpicker.WallpaperPickerActivity;

public final class WallpaperLayoutListener implements View.OnLayoutChangeListener {
    public final WallpaperPickerActivity activity;

    public WallpaperLayoutListener(WallpaperPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Wait for a non-empty layout before restoring the selection
        if (right - left > 0 && bottom - top > 0) {
            // The bounds check keeps a negative or stale t from indexing past the children of n.
            if (activity.t >= 0 && activity.t < activity.n.getChildCount()) {
                activity.onClick(activity.n.getChildAt(activity.t));
                activity.t(false);
            }
            // Removal happens only after a non-empty layout, so zero-size passes leave the
            // listener registered for the next layout.
            view.removeOnLayoutChangeListener(this);
        }
    }
}
