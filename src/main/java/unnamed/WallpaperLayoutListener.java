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
            // The bounds check keeps a negative or stale index from going past the tiles.
            if (activity.selectedIndex >= 0 && activity.selectedIndex < activity.wallpapersView.getChildCount()) {
                activity.onClick(activity.wallpapersView.getChildAt(activity.selectedIndex));
                activity.setSystemWallpaperVisibility(false);
            }
            // Removal happens only after a non-empty layout, so zero-size passes leave the
            // listener registered for the next layout.
            view.removeOnLayoutChangeListener(this);
        }
    }
}
