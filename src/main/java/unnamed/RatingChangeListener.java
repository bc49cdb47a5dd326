/*
 * Rating bar listener for a slice row. It writes the rounded rating into the row and debounces
 * submission through the row's handler with a 200 ms delay.
 */
package unnamed;

import android.widget.RatingBar;

import androidx.slice.widget.RowView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RowView owner;

   public RatingChangeListener(RowView owner) {
      this.owner = owner;
   }

   @Override
   public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
      RowView view = this.owner;
      Runnable submitAction = view.submitAction;
      // The offset is added before rounding, so a rating of 3.0 with an offset of 0.5 rounds to 4.
      view.rating = Math.round(rating + view.ratingOffset);
      long now = System.currentTimeMillis();
      long lastChange = view.lastChangeTime;
      // If the last recorded change is more than 200 ms old, the pending post is cancelled and the
      // rating is submitted now. Otherwise a single delayed submit is posted, and further changes
      // while it is pending add nothing.
      if (lastChange != 0L && now - lastChange > 200L) {
         view.submitPending = false;
         view.handler.removeCallbacks(submitAction);
         view.submit();
      } else if (!view.submitPending) {
         view.submitPending = true;
         view.handler.postDelayed(submitAction, 200L);
      }

   }
}
