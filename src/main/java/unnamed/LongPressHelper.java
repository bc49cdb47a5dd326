package unnamed;

import android.view.View;

/** A press on a view that becomes a long click when SwitchTask 10 runs after the long-press time. */
public final class LongPressHelper {
    public final View view;
    public boolean longPressed;

    public LongPressHelper(View view) {
        this.view = view;
    }
}
