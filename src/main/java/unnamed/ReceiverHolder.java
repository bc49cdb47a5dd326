/*
 * Relays the set-wallpaper dialog's two outcomes. A picked destination starts setting the
 * wallpaper. A dismissal runs the activity step on the setter's stored orientation, if it has one.
 */
package unnamed;

import android.app.Activity;

/** The set-wallpaper dialog's answer: the chosen wallpaper goes to the picked destination. */
public final class ReceiverHolder implements SetWallpaperDialog.Listener {
    public final WallpaperSetter setter;
    public final SetWallpaperCallback callback;
    public final Activity activity;

    public ReceiverHolder(WallpaperSetter setter, SetWallpaperCallback callback, Activity activity) {
        this.setter = setter;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSet(int destination) {
        // The wallpaper is read at tap time from the host's recommended section. The callback is
        // passed on as well so it hears the result.
        setter.setCurrentWallpaper(activity, callback.host.recommandSection.selectedWallpaper, destination, callback);
    }

    /** Dismissed without a choice: the activity gets its orientation back. */
    @Override
    public void onDismiss() {
        ((java.util.Optional) setter.orientation).ifPresent(new ActivityActionConsumer(setter, activity));
    }
}
