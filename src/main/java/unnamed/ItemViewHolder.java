package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view holder whose title, thumbnail and badge views are public fields filled in after
 * construction.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
	public TextView title;
	public ImageView thumbnail;
	public ImageView badge;

	public ItemViewHolder(View view) {
		super(view);
	}

}
