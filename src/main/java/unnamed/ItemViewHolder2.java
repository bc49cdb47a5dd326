/*
 * RecyclerView holder with five view slots: icon, container, title, subtitle and trailing icon.
 * The constructor leaves all of them null, so whatever binds rows has to assign them before they
 * are used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView icon;
    public LinearLayout container;
    public TextView title;
    public TextView subtitle;
    public ImageView trailingIcon;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
