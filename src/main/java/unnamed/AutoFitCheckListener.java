/*
 * Reacts to the auto-fit stroke switch by updating the shared stroke option and stroke mode, then
 * saving them.
 */
package unnamed;

import android.widget.CompoundButton;

/** The icon stroke switch of auto-fit mode: on gives a stroke in each icon's own colour; the choice is stored at once. */
public final class AutoFitCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IconShapeSectionController controller;
    public final int kind;

    public AutoFitCheckListener(IconShapeSectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        controller.strokeOption.strokeShape = checked;
        controller.strokeOption.autoFitColor = checked;
        // Mode 3 marks the auto-fit stroke and 0 none; both flags follow the switch, so turning it
        // off clears the colour choice too.
        controller.strokeMode = checked ? 3 : 0;
        IconShapeSectionController.saveStrokeOption(controller);
    }
}
