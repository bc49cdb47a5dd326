/*
 * run passes the stored reason unchanged to the callback's onTypefaceRequestFailed, and whichever
 * thread runs this runnable is the one the callback hears on.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

/** Tells a font request callback, on its executor, why the request failed. */
public final class ErrorRunnable implements Runnable {
    public final int reason;
    public final FontsContractCompat.FontRequestCallback callback;

    public ErrorRunnable(int reason, int kind, FontsContractCompat.FontRequestCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
