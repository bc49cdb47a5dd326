/*
 * Holds the LiuDigtalClock that a background task recolours; it has no behaviour of its own.
 */
package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Colours a weather clock after the wallpaper: DispatchTask kind 19 reads the wallpaper's colours for it. */
public final class ClockUpdateTask {
    public final LiuDigtalClock clock;

    public ClockUpdateTask(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
