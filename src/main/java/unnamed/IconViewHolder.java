/*
 * Holds a grid cell's check box; the constructor leaves it null, so whoever binds the cell must
 * set it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

/** A cell of the icon shape grid. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public AppCompatCheckBox checkBox;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
