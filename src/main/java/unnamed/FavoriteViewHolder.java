/*
 * Holds one grid slot's view; icon starts null and stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A slot of the favourites grid. */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;

    public FavoriteViewHolder(View view) {
        super(view);
    }
}
