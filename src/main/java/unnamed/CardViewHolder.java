/*
 * RecyclerView holder for one card row; the constructor only passes the view up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the card manager list: the card's name and its show/hide sign. */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor looks up neither view, so both stay null until assigned.
     */
    public TextView title;
    public ImageView icon;

    public CardViewHolder(View view) {
        super(view);
    }
}
