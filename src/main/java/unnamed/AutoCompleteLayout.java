/*
 * Frame that owns a suggestion popup anchored to itself, so the popup can be shown or dismissed
 * from the frame.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

/** A text field's frame with its suggestion popup, which SwitchTask 25 dismisses. */
public final class AutoCompleteLayout extends FrameLayout {
    public final ListPopupWindow popup;

    public AutoCompleteLayout(Context context) {
        super(context);
        popup = new ListPopupWindow(context);
        // Anchoring to this frame makes the popup place itself against the layout when shown.
        popup.setAnchorView(this);
    }
}
