/*
 * Reuses the sidebar's ripple view unchanged except for the per-frame runnable. That runnable
 * comes from UpdateRunnable bound to this view.
 */
package rounded.corners.roundcorner.Views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.UpdateRunnable;

/** The rounded-corners screens' ripple frame: the sidebar's ripple, redrawn by UpdateRunnable kind 17. */
public class RippleView extends com.welrovan.sidebar.view.RippleView {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Runnable newFrameRunnable() {
        return new UpdateRunnable(this, 17);
    }
}
