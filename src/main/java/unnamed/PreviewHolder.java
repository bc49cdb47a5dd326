/*
 * Bundles a section's fixed view, a replaceable callback slot, and a SettingState created together
 * with the holder.
 */
package unnamed;

import android.view.View;

/** The view of a preview section, and who is told of its changes; enabled while its setting is. */
public final class PreviewHolder {
    public final View view;
    public Object callback;
    public final SettingState enabled = new SettingState();

    public PreviewHolder(View view) {
        this.view = view;
    }
}
