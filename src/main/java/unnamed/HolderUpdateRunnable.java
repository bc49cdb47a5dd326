/*
 * kind tells which delegate class owner.delegate holds, and so where to find the view to enable or
 * disable.
 */
package unnamed;

import android.view.View;

/** Enables or disables a section's view on its thread: kind 0 icon back section (after a choice is applied), 1 colour settings, 2 preview. */
public final class HolderUpdateRunnable implements Runnable {
    public final int kind;
    public final TypedDelegate owner;
    public final boolean enabled;

    public HolderUpdateRunnable(int kind, TypedDelegate owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        View view;
        // Any kind other than 0 or 1 is taken as a preview holder. A delegate of another class
        // throws ClassCastException.
        switch (kind) {
            case 0:
                view = ((IconBackSectionController) owner.delegate).sectionView;
                break;
            case 1:
                view = ((ColorSettingsHolder) owner.delegate).view;
                break;
            default:
                view = ((PreviewHolder) owner.delegate).view;
                break;
        }
        view.setEnabled(enabled);
    }
}
