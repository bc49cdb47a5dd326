/*
 * Edits the controller's shared selectedShapes list in place whenever a box is toggled, then
 * pushes the result out through the title text, a pager refresh and a preview apply in
 * IconShapeSettings. Entry 0 of shapeOptions is the none option, and it never sits alongside other
 * shapes in the selection.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.customization.model.shape.IconShapeOption;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * A tap on a shape of the icon shape grid: with a limit of one shape, or for "none", the tapped
 * shape replaces the choice; otherwise it is added up to the limit (further taps are undone) or
 * removed. The choice is shown at once: the title count, every page, and the launcher's preview.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final IconShapeGridAdapter adapter;
    public final int kind;

    public CheckChangeListener(IconShapeGridAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        IconShapeSectionController controller = adapter.model;
        IconShapeOption option = (IconShapeOption) button.getTag();
        ArrayList selected = controller.selectedShapes;
        Object none = controller.shapeOptions.get(0);
        if (checked) {
            // Example: with a limit of 1 and [A] selected, tapping B clears the list and leaves
            // [B].
            if (controller.maxShapeCount == 1 || option == none) {
                selected.clear();
            } else {
                selected.remove(none);
                // Example: with a limit of 3 and [A, B, C] already chosen, a fourth tap is undone
                // and nothing changes.
                if (selected.size() >= controller.maxShapeCount) {
                    // Detaching first stops setChecked(false) from re-entering this method as an
                    // uncheck.
                    button.setOnCheckedChangeListener(null);
                    button.setChecked(false);
                    button.setOnCheckedChangeListener(this);
                    return;
                }
            }
            selected.add(option);
        } else {
            selected.remove(option);
        }
        TextView title = controller.titleView;
        if (title != null && controller.maxShapeCount != 1) {
            // A selection of only none counts as 0; for example [none] with a limit of 3 passes 0
            // and 3.
            int count = (selected.size() == 1 && selected.get(0) == none) ? 0 : selected.size();
            title.setText(title.getContext().getString(R.string.icon_shape_section_title, count, controller.maxShapeCount));
        }
        // Posted, so the pager refresh runs after this callback returns rather than during it.
        button.post(controller.pagerAdapter::notifyDataSetChanged);
        IconShapeSettings settings = controller.settings;
        // Preview mode is switched on before apply, which is handed the live selection list.
        settings.previewMode = true;
        settings.apply(selected, null);
    }
}
