/*
 * View binding for the clock widget layout: inflate creates the root, and the constructor looks up
 * both clock views once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;

import com.welrovan.oreo.R;

/** Binding of widget_sdk_clock_widget_layout: the analog-clock layer's two clocks. */
public final class ClockWidgetBinding {
    private final View rootView;
    public final AnalogClock primaryClock;
    public final AnalogClock secondaryClock;

    private ClockWidgetBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup gives null if the layout lacks that id.
        this.primaryClock = rootView.findViewById(R.id.primary_clock);
        this.secondaryClock = rootView.findViewById(R.id.secondary_clock);
    }

    public View getRoot() {
        return rootView;
    }

    public static ClockWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand, so layout params from parent still apply; parent
        // must be non-null when attaching.
        View root = inflater.inflate(R.layout.widget_sdk_clock_widget_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new ClockWidgetBinding(root);
    }
}
