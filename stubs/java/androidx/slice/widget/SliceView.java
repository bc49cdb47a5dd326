// Stand-in for AndroidX Slice's SliceView (androidx.slice:slice-view is not served): a frame for
// another app's slice. It renders no slice; it keeps when its content was last updated and how
// long that stays fresh, and the long-press state that the copied runnables act on.
package androidx.slice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliceView extends FrameLayout {
    /** When the content was last updated, and for how long it stays fresh (-1: for ever). */
    public long lastUpdated = System.currentTimeMillis();
    public long timeToLive = -1L;
    public boolean showLastUpdated;
    public boolean pressing;
    public boolean inLongPress;
    public OnLongClickListener longClickListener;

    public SliceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpired() {
        return timeToLive >= 0 && System.currentTimeMillis() > lastUpdated + timeToLive;
    }

    /** Shows the content again (here: redraws the frame). */
    public void refresh() {
        invalidate();
    }
}
