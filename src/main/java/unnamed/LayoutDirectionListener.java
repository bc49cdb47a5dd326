/*
 * A one-shot global layout listener. On the first layout after it is registered, it unregisters
 * itself and scrolls the container by the wallpaper strip's width.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** In right-to-left layouts, scrolls the picker's wallpaper strip to its start once it is laid out. */
public final class LayoutDirectionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WallpaperPickerActivity activity;

    public LayoutDirectionListener(WallpaperPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // It removes itself first, so later layout passes, including any the scroll causes, do not
        // call it again.
        activity.scrollContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The strip's width is read after layout, when it is no longer 0; scrolling by that much
        // reaches the strip's far end.
        activity.scrollContainer.scrollTo(activity.wallpapersView.getWidth(), 0);
    }
}
