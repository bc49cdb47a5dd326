/*
 * Keeps the four image views of an icon item's layout as final fields for subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an icon item's binding: the icon (iv) with its select, delete and add marks.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView add;
    public final ImageView delete;
    public final ImageView iv;
    public final ImageView select;

    public ItemBindingBase(DataBindingComponent component, View root, ImageView add, ImageView delete,
            ImageView iv, ImageView select) {
        // The 0 is the binding's local field count, so it observes no fields.
        super(component, root, 0);
        this.add = add;
        this.delete = delete;
        this.iv = iv;
        this.select = select;
    }
}
