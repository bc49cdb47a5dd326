/*
 * Pairs an activity with the consumer of its WindowLayoutInfo updates. lastState is mutable and
 * stays null until something records a layout.
 */
package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

/** Wants the window layout of one activity: the last layout it was given, and where new ones go. */
public final class LayoutChangeListener {
    public final Activity activity;
    public final Consumer<WindowLayoutInfo> consumer;
    public WindowLayoutInfo lastState;

    public LayoutChangeListener(Activity activity, Consumer<WindowLayoutInfo> consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
