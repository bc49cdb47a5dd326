/*
 * A Runnable that passes its stored typeface to the font request callback's onTypefaceRetrieved
 * when run. kind is kept, but no branch reads it.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Hands a retrieved typeface to its font request callback on the callback's executor (kind 3). */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public KindRunnable(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // Nothing here switches threads; whichever executor runs this Runnable decides the thread
        // the callback runs on.
        callback.onTypefaceRetrieved(typeface);
    }
}
