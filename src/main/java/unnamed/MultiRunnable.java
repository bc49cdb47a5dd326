/*
 * Reveals one view with a short fade-in when run.
 */
package unnamed;

import android.view.View;

/** Shows one of a floating menu's buttons, fading it in (posted by ClickHandler kind 5 as kind 13). */
public final class MultiRunnable implements Runnable {
    public final View view;
    public final int kind;

    public MultiRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Alpha is zeroed before the view becomes visible, so it never flashes at full opacity. It
        // is then animated to opaque over 200 ms.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200L).start();
    }
}
