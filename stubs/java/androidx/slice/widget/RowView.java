// Stand-in for AndroidX Slice's RowView (androidx.slice:slice-view is not served; it renders no row): a slice row
// with a rating bar, which sends the rating to the slice's range action at most every 200 ms, and an action button,
// whose sent action is awaited (pendingRefresh) until the row is bound again.
package androidx.slice.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.slice.core.SliceActionImpl;

public class RowView extends SliceChildView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The slice's action that receives the rating, with the rating in its range-value extra. */
    public PendingIntent rangeAction;
    public int rating;
    public int ratingOffset;
    public long lastChangeTime;
    public boolean submitPending;
    /** The row's action, and whether the row waits for its result. */
    public SliceActionImpl pendingAction;
    public boolean pendingRefresh;
    public final Runnable submitAction = () -> {
        submit();
        submitPending = false;
    };

    public RowView(Context context) {
        super(context);
    }

    public void submit() {
        lastChangeTime = System.currentTimeMillis();
        if (rangeAction != null) {
            try {
                // The intent carries only the range value, and a canceled action is ignored
                // silently, while the library adds FLAG_RECEIVER_FOREGROUND and logs the failure.
                rangeAction.send(getContext(), 0, new Intent().putExtra("android.app.slice.extra.RANGE_VALUE", rating));
            } catch (PendingIntent.CanceledException e) {
                // the slice has gone: nothing receives the rating
            }
        }
    }

    /** Shows the row again (here: redraws it). */
    public void rebind() {
        invalidate();
    }
}
