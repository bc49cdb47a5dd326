/*
 * RecyclerView adapter that shows one page of icon shape options as checkboxes, with the page size
 * equal to the controller's columns times rows. Each bound slot maps to an option through the page
 * offset, and a box is checked when its option is in selectedShapes. Slots past the end of the
 * option list are shown blank and unchecked. onBindViewHolder reads recyclerView, so binding
 * relies on the adapter having been attached first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.shape.IconShapeOption;
import com.welrovan.oreo.R;

import java.util.ArrayList;

public final class IconShapeGridAdapter extends RecyclerView.Adapter {
    /**
     * Static, so it keeps the widest measured RecyclerView width seen by any instance, and it only
     * ever grows.
     */
    public static int maxItemWidth;
    public final Context context;
    public RecyclerView recyclerView;
    public final IconShapeSectionController model;
    /**
     * Zero-based page index; raising it by one shifts every slot by a full page of options.
     */
    public int page = 0;

    public IconShapeGridAdapter(IconShapeSectionController sectionController, Context context) {
        this.model = sectionController;
        this.context = context;
        context.getResources().getDisplayMetrics();
    }

    @Override
    public final int getItemCount() {
        IconShapeSectionController iconShapeSectionController = this.model;
        return iconShapeSectionController.gridColumns * iconShapeSectionController.displayRows;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        ViewGroup.LayoutParams params = iconViewHolder.itemView.getLayoutParams();
        maxItemWidth = Math.max(maxItemWidth, this.recyclerView.getMeasuredWidth());
        // Each cell is a quarter of that width and 1.1 times as tall: a width of 1080 px gives 270
        // by 297.
        params.width = maxItemWidth / 4;
        params.height = (int) (params.width * 1.1f);
        // Option index for this slot: page 2 with 4 columns and 3 rows puts position 5 at index
        // 29.
        int i = (this.page * this.model.gridColumns * this.model.displayRows) + position;
        AppCompatCheckBox checkBox = iconViewHolder.checkBox;
        ArrayList shapeOptions = this.model.shapeOptions;
        if (i < shapeOptions.size()) {
            IconShapeOption iconShapeOption = (IconShapeOption) shapeOptions.get(i);
            checkBox.setText(iconShapeOption.title);
            // The listener is detached before setChecked so that restoring the saved state does
            // not report a change; a new listener is attached at the end.
            checkBox.setOnCheckedChangeListener(null);
            if (this.model.selectedShapes.contains(iconShapeOption)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // Only a positive drawable id sets an icon, square and sized at 62% of the cell width,
            // for example 167 px for a 270 px cell.
            if (((IconShapeOption) shapeOptions.get(i)).drawableId > 0) {
                int drawableId = ((IconShapeOption) shapeOptions.get(i)).drawableId;
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.context, drawableId);
                int iconSize = (int) (((float) params.width) * 0.62f);
                drawable.setBounds(0, 0, iconSize, iconSize);
                checkBox.setCompoundDrawables(null, drawable, null, null);
            }
            // The option is kept as the checkbox tag, where the listener attached next can reach
            // it.
            checkBox.setTag(shapeOptions.get(i));
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
            return;
        }
        checkBox.setText("");
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        IconShapeEditItemBinding iconShapeEditItemBinding = (IconShapeEditItemBinding) BindingHolder.inflate(from, R.layout.icon_shape_edit_item, parent, false);
        IconViewHolder iconViewHolder = new IconViewHolder(iconShapeEditItemBinding.getRoot());
        iconViewHolder.checkBox = iconShapeEditItemBinding.checkBox;
        return iconViewHolder;
    }
}
