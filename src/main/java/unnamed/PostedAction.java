/*
 * Reaches the ColorSectionController through the owner's TypedDelegate and sets the enabled state
 * of its container view.
 */
package unnamed;

/** Enables or disables the colour section's view on its thread once the setting's state is known. */
public final class PostedAction implements Runnable {
    public final int kind;
    public final TypedWrapper owner;
    public final boolean enabled;

    public PostedAction(int kind, TypedWrapper owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // owner.target must be a TypedDelegate whose delegate is a ColorSectionController, or one
        // of the two casts throws ClassCastException.
        com.android.customization.model.color.ColorSectionController section =
                (com.android.customization.model.color.ColorSectionController) ((TypedDelegate) owner.target).delegate;
        section.containerView.setEnabled(enabled);
    }
}
