/*
 * Holds a slider's value and timing for a row action. updateProgress records the time and sends
 * the value through a pending intent, while a main-looper handler and an update runnable are kept
 * for posting calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The range-slider state of a slice row (AndroidX Slice's RowView; slice-view is not served): the
 * bar's progress plus offset is the value, sent to the row's action at most every 200 ms.
 */
public final class SeekBarController {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable = new UpdateRunnable(this, 18);
    public PendingIntent action;
    public int value;
    public int offset;
    public long lastChangeTime;
    public boolean updatePending;
    public boolean isTracking;

    public SeekBarController(Context context, int offset) {
        this.context = context;
        this.offset = offset;
    }

    /** Sends the current value with the row's action, as the slice's range value extra. */
    public void updateProgress() {
        // The time is recorded before the null check, so it marks every call, even one that has no
        // action to send.
        lastChangeTime = System.currentTimeMillis();
        if (action == null) {
            return;
        }
        // FLAG_RECEIVER_FOREGROUND gives a broadcast receiver foreground priority; value is sent
        // as stored, and offset is not applied here.
        Intent intent = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("android.app.slice.extra.RANGE_VALUE", value);
        try {
            // When the pending intent has been cancelled, the send is dropped without any error.
            action.send(context, 0, intent);
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
