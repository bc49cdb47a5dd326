/*
 * Recycler view holder whose battery view, root view and context are public fields that its
 * creator fills in after construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.sidebar.view.BatteryManageView;

public final class BatteryViewHolder extends RecyclerView.ViewHolder {
	public BatteryManageView batteryView;
	public View rootView;
	public Context context;

	public BatteryViewHolder(View view) {
		super(view);
	}

}
