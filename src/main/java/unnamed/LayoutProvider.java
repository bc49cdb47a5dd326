/*
 * A mutable holder for a dialog's three buttons and their messages, its handler and its list item
 * layout. A static helper shows a top or bottom indicator only while the content can still scroll
 * that way.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

/**
 * What a dialog's controller keeps (appcompat's AlertController is not public): its buttons with the messages
 * they send, the handler that dismisses the dialog, and the list item layout; it also shows the scroll
 * indicators above and below content that can scroll further that way.
 */
public class LayoutProvider {
    public DialogInterface dialog;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
    public int itemLayout;

    /**
     * Either indicator may be null and is then skipped; content must not be null.
     */
    public static void updateIndicators(View content, View top, View bottom) {
        if (top != null) {
            // -1 asks about scrolling up. At the top the answer is false, so the top indicator
            // goes INVISIBLE, which keeps its layout space, unlike GONE.
            top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            // 1 asks about scrolling down, so at the end of the content the bottom indicator
            // hides.
            bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
