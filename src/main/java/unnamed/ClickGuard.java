/*
 * Pairs a click listener with a pending flag that decides whether the next click passes through.
 */
package unnamed;

import android.view.View;

/** Lets a click through once the pending one was handled (TaskRunnable kind 14 clears pending and clicks). */
public final class ClickGuard {
    public final View.OnClickListener listener;
    public boolean pending;

    public ClickGuard(View.OnClickListener listener) {
        this.listener = listener;
    }
}
