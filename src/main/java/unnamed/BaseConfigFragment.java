/*
 * Base for editor pages. Any page can ask for a redraw from itself, and the editor's dialogs,
 * which have only a Context, can ask through the static form.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * A page of the icon editor that edits one part of the design. After an edit it tells the editor
 * with the UPDATE_ICONS broadcast, which MainActivity turns into a throttled preview refresh.
 */
public abstract class BaseConfigFragment extends Fragment {

    /** Asks the editor to draw the icons again; a page not attached asks nothing. */
    public final void updateIcons() {
        Context context = getContext();
        if (context != null) {
            updateIcons(context);
        }
    }

    /** The same ask from the editor's colour sheet and colour chooser, which are dialogs. */
    public static void updateIcons(Context context) {
        // setPackage limits the broadcast to this app's receivers, so other apps never get
        // UPDATE_ICONS.
        context.sendBroadcast(new Intent("UPDATE_ICONS").setPackage(context.getPackageName()));
    }
}
