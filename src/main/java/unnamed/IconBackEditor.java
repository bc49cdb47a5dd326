/*
 * Holds the option being edited and a hook; applyChanges runs the hook after an edit.
 */
package unnamed;

import com.android.customization.model.iconback.IconBackOption;

/** Edits the icon back option being previewed; after each change the preview is redrawn. */
public final class IconBackEditor {
    public IconBackOption option;
    public Runnable onChanged;

    public static void applyChanges(IconBackEditor editor) {
        // With no hook set, applyChanges does nothing.
        if (editor.onChanged != null) {
            editor.onChanged.run();
        }
    }
}
