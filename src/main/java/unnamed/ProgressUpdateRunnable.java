/*
 * Captures one progress and max pair with its listener, so the step can be posted and delivered
 * later; run passes both numbers on unchanged.
 */
package unnamed;

/** Hands one progress step to a listener on the thread it is run on (the UI thread). */
public final class ProgressUpdateRunnable implements Runnable {
    public final int progress;
    public final int max;
    public final ImageProgressListener listener;

    public ProgressUpdateRunnable(int progress, int max, ImageProgressListener listener) {
        this.progress = progress;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onProgress(progress, max);
    }
}
