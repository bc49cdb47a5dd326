/*
 * A single listener class handles every toolbar button; kind, fixed at construction, picks the
 * action when the button is clicked.
 */
package unnamed;

import android.view.View;

import com.galnerel.edit.studio.MainActivity;

/**
 * The editor's toolbar: 0 back, 1 save (render the icons and keep the pack), 2 new pack.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ToolbarClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // true is passed to refreshIcons, which makes this the save path in the class
                // comment.
                activity.refreshIcons(true);
                return;
            default:
                // Kind 2, and any kind above it, opens the new-pack dialog seeded with the current
                // configName.
                activity.showNewIconPackDialog(activity.configName);
        }
    }
}
