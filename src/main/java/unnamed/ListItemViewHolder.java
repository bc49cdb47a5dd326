/*
 * Data-binding base for a list row that gives generated subclasses an icon, a row layout and two
 * nested RecyclerViews. Its static viewType is always 0, set once in the static block.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

// 组件 VH
public abstract class ListItemViewHolder extends ViewDataBinding {

    public static final int viewType;

    public final AppCompatImageView iconView;

    public final LinearLayout rowLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    static {
        viewType = 0;
    }

    public ListItemViewHolder(DataBindingComponent owner, View itemView, AppCompatImageView iconView, LinearLayout rowLayout, RecyclerView primaryList, RecyclerView secondaryList) {
        // No observable local fields are registered with ViewDataBinding, so this base class
        // tracks no data changes itself.
        super(owner, itemView, 0);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
