/*
 * A Runnable that asks the activity's download button to redraw.
 */
package unnamed;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Redraws the theme page's download button once an apply has been sent (ClickHandler kind 4, kind 0). */
public final class ThemeActivityTask implements Runnable {
    public final ThemeDownloadActivity activity;
    public final int kind;

    public ThemeActivityTask(ThemeDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // postInvalidate may be called from any thread; the redraw itself happens later on the UI
        // thread.
        activity.downloadButton.postInvalidate();
    }
}
