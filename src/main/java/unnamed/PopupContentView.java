/*
 * A ListView whose selectionHidden flag makes it report touch mode, and whose drawable-state
 * refresh can be triggered from outside.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup (AppCompat's own is package-private): a hover update waits in
 * pendingStateUpdate until SwitchTask 11 refreshes the drawable state.
 */
public final class PopupContentView extends ListView {
    /**
     * Only held here; this class never posts, runs or clears it.
     */
    public Runnable pendingStateUpdate;
    /** The selector is not drawn while set. */
    public boolean selectionHidden;

    public PopupContentView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Overridden only to widen the protected method to public, so outside code can call it.
        super.drawableStateChanged();
    }

    @Override
    public boolean isInTouchMode() {
        // When the flag is set, AbsListView treats the list as in touch mode even while a key or
        // hover is driving it.
        return selectionHidden || super.isInTouchMode();
    }
}
