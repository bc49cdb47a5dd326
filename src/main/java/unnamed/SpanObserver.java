/*
 * A lifecycle Observer that passes each WidgetSpan it is notified of, together with the stored
 * wrap view, to ComposeWidgetWrapView.onSpanChange.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.torrovex.launcher.widget.custom.ComposeWidgetWrapView;

/** Hands each span a compose widget's layout asks for to its wrapping view. */
public final class SpanObserver implements Observer<WidgetSpan> {
    public final ComposeWidgetWrapView wrapView;
    public final int kind;

    public SpanObserver(ComposeWidgetWrapView wrapView, int kind) {
        this.wrapView = wrapView;
        this.kind = kind;
    }

    @Override
    public void onChanged(WidgetSpan span) {
        // This is a static call, so the view goes in as the first argument rather than as the
        // receiver.
        ComposeWidgetWrapView.onSpanChange(wrapView, span);
    }
}
