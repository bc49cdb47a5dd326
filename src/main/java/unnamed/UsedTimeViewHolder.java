package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the app usage-time list. */
public final class UsedTimeViewHolder extends RecyclerView.ViewHolder {
    public UsedTimeViewHolder(RelativeLayout view) {
        super(view);
    }
}
