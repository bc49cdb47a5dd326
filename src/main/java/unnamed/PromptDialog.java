/*
 * A plain Dialog subclass that adds only a constructor over the given context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog whose close button dismisses it (ClickHandler kind 11). */
public class PromptDialog extends Dialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
