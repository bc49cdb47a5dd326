/*
 * A list cell whose whole item view is a PathView, kept in pathView for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.views.PathView;

/** A cell of the icon editor's shape list (PathListAdapter's list 0). */
public final class ShapeHolder extends RecyclerView.ViewHolder {
    public PathView pathView;

    public ShapeHolder(PathView pathView) {
        super(pathView);
        this.pathView = pathView;
    }
}
