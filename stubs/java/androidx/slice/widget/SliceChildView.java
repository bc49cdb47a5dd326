// Stand-in for AndroidX Slice's SliceChildView (androidx.slice:slice-view is not served; no slice is rendered here):
// the base of the views that show a slice's content inside a SliceView. It keeps what the SliceView hands it.
package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Set;

public abstract class SliceChildView extends FrameLayout {
    protected int mTintColor = -1;
    protected boolean mShowLastUpdated;
    protected long mLastUpdated = -1L;
    protected int mInsetStart;
    protected int mInsetTop;
    protected int mInsetEnd;
    protected int mInsetBottom;
    protected SliceStyle mSliceStyle;
    protected RowStyle mRowStyle;
    protected SliceViewPolicy mViewPolicy;

    public SliceChildView(Context context) {
        super(context);
    }

    public void setInsets(int start, int top, int end, int bottom) {
        mInsetStart = start;
        mInsetTop = top;
        mInsetEnd = end;
        mInsetBottom = bottom;
    }

    public void setTint(int tintColor) {
        mTintColor = tintColor;
    }

    public void setShowLastUpdated(boolean showLastUpdated) {
        mShowLastUpdated = showLastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        mLastUpdated = lastUpdated;
    }

    public void setStyle(SliceStyle style, RowStyle rowStyle) {
        mSliceStyle = style;
        mRowStyle = rowStyle;
    }

    public void setPolicy(SliceViewPolicy policy) {
        mViewPolicy = policy;
    }

    /** Whether rows may take two lines of text; the base view has no rows. */
    public void setAllowTwoLines(boolean allowTwoLines) {
    }

    /** The actions whose results are awaited; the base view shows none. */
    public void setLoadingActions(Set loadingActions) {
    }

    /** The slice's actions; the base view shows none. */
    public void setSliceActions(List actions) {
    }
}
