// Stand-in for AndroidX Slice's SliceItem (androidx.slice:slice-core is not served): one item of a slice; here only
// an action item, which holds the slice's PendingIntent.
package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Holds only a PendingIntent, unlike the library's item, which also has a format and hints.
 */
public class SliceItem {
    public final PendingIntent action;

    public SliceItem(PendingIntent action) {
        this.action = action;
    }

    /** Sends the item's action, with the given fill-in intent (or none). */
    public void fireAction(Context context, Intent intent) throws PendingIntent.CanceledException {
        action.send(context, 0, intent);
    }
}
