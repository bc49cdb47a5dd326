/*
 * Click listener that opens the icon edit sheet only when the controller has options selected.
 */
package unnamed;

import android.view.View;

/** Kind 8: the icon back section's edit button opens the edit sheet for the chosen back's scale. */
public final class ClickListener2 implements View.OnClickListener {
    public final IconBackSectionController controller;
    public final int kind;

    public ClickListener2(IconBackSectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With nothing selected, including a null list, the click does nothing at all.
        if (CollectionUtils.isNotEmpty(controller.selectedOptions)) {
            DrawerHost.showIconEditSheet(controller.activity.getSupportFragmentManager(), 1, controller.thumbnailLoader);
        }
    }
}
