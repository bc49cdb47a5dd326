/*
 * A plain mutable holder: the listener and the binding are set from outside and stay null until
 * then.
 */
package unnamed;

import android.widget.TextView;

/** An adjust panel with a seek bar: the listener that gets its value and the label that shows it. */
public class ProgressOwner {
    public ProgressListener listener;
    public Binding binding;

    /** The panel's views: the scale label (percent) and the value label. */
    public static final class Binding {
        public TextView scaleValue;
        public TextView valueText;
    }
}
