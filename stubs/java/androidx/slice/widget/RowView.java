// Stand-in for AndroidX Slice's RowView (androidx.slice:slice-view is not served; it renders no row): a slice row
// with a rating bar, which sends the rating to the slice's range action at most every 200 ms.
package androidx.slice.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class RowView extends SliceChildView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The slice's action that receives the rating, with the rating in its range-value extra. */
    public PendingIntent rangeAction;
    public int rating;
    public int ratingOffset;
    public long lastChangeTime;
    public boolean submitPending;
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
                rangeAction.send(getContext(), 0, new Intent().putExtra("android.app.slice.extra.RANGE_VALUE", rating));
            } catch (PendingIntent.CanceledException e) {
                // the slice has gone: nothing receives the rating
            }
        }
    }
}
