/*
 * Click listener whose behaviour is fixed at construction by an integer mode. Each constructor
 * sets a different mode and does not keep its arguments, and onClick switches on that mode.
 */
package unnamed;

import android.view.View;

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.benchmark.BenchmarkTestPreference;
import com.torrovex.launcher.flip.FlipWidgetView;

public final class ClickActionListener2 implements View.OnClickListener {

    /**
     * The BenchmarkTestPreference constructor sets 0, the no-argument constructor sets 1 and the
     * Launcher constructor sets 2. Mode 2 falls to the default branch in onClick.
     */
    public final int mode;

    public ClickActionListener2(BenchmarkTestPreference pref) {
        this.mode = 0;
    }

    public ClickActionListener2() {
        this.mode = 1;
    }

    public ClickActionListener2(Launcher launcher, boolean flag) {
        this.mode = 2;
    }

    private void handleClick(View view) {
    }

    // Each mode only reads static state; no action is performed.
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int state = BenchmarkTestPreference.sState;
                break;
            case 1:
                boolean flipWidgetTouch = FlipWidgetView.sFlipWidgetTouch;
                break;
            default:
                break;
        }
    }
}
