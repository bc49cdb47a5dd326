/*
 * Holder for a slice list row. It forwards clicks to the adapter's parent view and, on touch,
 * drives the pressed state and ripple hotspot of the template view's scrim. It never consumes
 * touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.widget.SliceAdapter;
import androidx.slice.widget.SliceChildView;
import androidx.slice.widget.SliceView;

public final class SliceItemViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, View.OnClickListener {
    public final SliceChildView childView;
    public final SliceAdapter host;

    public SliceItemViewHolder(SliceAdapter sliceAdapter, View view) {
        super(view);
        this.host = sliceAdapter;
        // Null when the row view is not a SliceChildView.
        this.childView = view instanceof SliceChildView ? (SliceChildView) view : null;
    }

    @Override
    public final void onClick(View view) {
        SliceAdapter sliceAdapter = this.host;
        // Without a parent view, clicks are dropped.
        if (sliceAdapter.parent != null) {
            int[] tag = (int[]) view.getTag();
            sliceAdapter.parent.performClick();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SliceContentView sliceContentView = (SliceContentView) this.host.templateView;
        if (sliceContentView != null) {
            int[] location = sliceContentView.location;
            View scrim = sliceContentView.scrim;
            SliceView sliceView = sliceContentView.sliceView;
            // The scrim is unpressed when the slice view is there but takes no clicks.
            if (!(sliceView == null || sliceView.hasOnClickListeners())) {
                scrim.setPressed(false);
            } else {
                scrim.getLocationOnScreen(location);
                // Hotspot coordinates are relative to the scrim: a raw x of 300 with the scrim at
                // screen x 100 gives 200.
                int rawX = (int) (motionEvent.getRawX() - ((float) location[0]));
                int rawY = (int) (motionEvent.getRawY() - ((float) location[1]));
                scrim.getBackground().setHotspot((float) rawX, (float) rawY);
                int actionMasked = motionEvent.getActionMasked();
                // Down presses the scrim; up, move and cancel release it.
                if (actionMasked == 0) {
                    scrim.setPressed(true);
                } else if (actionMasked == 3 || actionMasked == 1 || actionMasked == 2) {
                    scrim.setPressed(false);
                }
            }
        }
        // Returning false leaves the event to the view's normal handling, so onClick can still
        // fire.
        return false;
    }
}
