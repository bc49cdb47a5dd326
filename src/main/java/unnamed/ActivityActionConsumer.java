/*
 * Puts back the screen orientation that was saved while a wallpaper was being set, and clears the
 * saved value.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;
import java.util.function.Consumer;

/** Gives the activity back the screen orientation it had before the wallpaper was set, once. */
public final class ActivityActionConsumer implements Consumer {
    public final WallpaperSetter holder;
    public final Activity activity;

    public ActivityActionConsumer(WallpaperSetter holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * The value must be a boxed Integer orientation. Emptying the holder's Optional afterwards
     * means the orientation is restored only once.
     */
    @Override
    public void accept(Object orientation) {
        activity.setRequestedOrientation((Integer) orientation);
        holder.orientation = Optional.empty();
    }
}
