/*
 * Opens a system chooser over every app that handles ACTION_SET_WALLPAPER, using the context of
 * the tapped view rather than any stored field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/** A tap on the wallpaper widget opens the wallpaper chooser. */
public final class WidgetClickListener implements View.OnClickListener {
    public final View widget;
    public final int kind;

    public WidgetClickListener(View widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser. Any exception
            // from startActivity is swallowed, so a failed launch leaves the tap with no effect.
            v.getContext().startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }
}
