/*
 * Finds the cell's check box once and keeps the root view, giving typed access to one shape cell.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.welrovan.oreo.R;

/** Views of layout icon_shape_edit_item: one shape cell, a check box showing the shape above its title. */
public final class IconShapeEditItemBinding {
    public final View root;
    public final AppCompatCheckBox checkBox;

    public IconShapeEditItemBinding(View view) {
        this.root = view;
        this.checkBox = view.findViewById(R.id.check_box);
    }

    public View getRoot() {
        return root;
    }
}
