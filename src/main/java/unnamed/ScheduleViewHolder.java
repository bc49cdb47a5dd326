/*
 * A RecyclerView holder whose three view fields start null and have to be assigned by the code
 * that builds the row before it is bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the calendar's schedule list. */
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView duration;
    public ImageView colorView;

    public ScheduleViewHolder(View view) {
        super(view);
    }
}
