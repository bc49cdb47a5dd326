/*
 * Connects a SeekBar to a BaseRecyclerViewScrubber. Starting and ending a touch animate the
 * scrubber's popup view in and out, and progress changes made by the user become messages on the
 * scrubber's handler. scrubbing records whether a drag is active, shown is set when the show
 * animation starts, and lastProgress keeps the previous progress so each change is mapped relative
 * to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.welrovan.select.view.BaseRecyclerViewScrubber;

public final class ScrubberSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseRecyclerViewScrubber scrubber;
    public boolean scrubbing;
    public boolean shown;
    public int lastProgress;

    public ScrubberSeekListener(BaseRecyclerViewScrubber scrubber) {
        this.scrubber = scrubber;
        this.scrubbing = false;
        this.shown = false;
        this.lastProgress = -1;
    }

    public final void hideScrubber() {
        View view = scrubber.popupView;
        if (view == null) {
            return;
        }
        // Fades and shrinks the popup over 150 ms after a 200 ms delay; without a popup view
        // nothing happens.
        view.animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F).setStartDelay(200L).setDuration(150L)
                .setListener(new HideAnimationListener(this, 1));
    }

    public final void setVisibleState(boolean visible) {
        this.scrubbing = visible;
        BaseRecyclerViewScrubber scrubber = this.scrubber;
        View view = scrubber.popupView;
        if (view != null) {
            if (visible) {
                // Cancelling first stops a running animation from overriding the show. The pivot
                // at the horizontal centre and 90% of the height makes the popup grow outward from
                // near its bottom.
                view.animate().cancel();
                View popupX = scrubber.popupView;
                popupX.setPivotX(popupX.getMeasuredWidth() / 2);
                View popupY = scrubber.popupView;
                popupY.setPivotY(popupY.getMeasuredHeight() * 0.9F);
                scrubber.popupView.setAlpha(0.0F);
                scrubber.popupView.setScaleX(0.0F);
                scrubber.popupView.setScaleY(0.0F);
                scrubber.popupView.setVisibility(0);
                shown = true;
                scrubber.popupView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setStartDelay(0L).setDuration(60L)
                        .setListener(new ShowAnimationListener(this, 1)).start();
                return;
            }
            if (!shown) {
                hideScrubber();
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        BaseRecyclerViewScrubber scrubber = this.scrubber;
        Handler handler = scrubber.handler;
        // Ignores changes not made by the user, and does nothing without a scroll target or an
        // indexer.
        if ((scrubber.scrollTarget != null || scrubber.altScrollTarget != null) && scrubber.indexer != null && fromUser) {
            int width = bar.getWidth();
            int lastProgress = this.lastProgress;
            // Message 1001 carries the new progress, the bar width and the previous progress boxed
            // in obj. Message 1000 carries the position mapped from the old and new progress; the
            // first change maps from -1.
            Message message = handler.obtainMessage(1001);
            message.what = 1001;
            message.arg1 = progress;
            message.arg2 = width;
            message.obj = lastProgress;
            handler.sendMessage(message);
            int mapped = scrubber.indexer.mapProgressToPosition(this.lastProgress, progress);
            Message scrollMessage = handler.obtainMessage(1000);
            scrollMessage.what = 1000;
            scrollMessage.arg1 = mapped;
            handler.sendMessage(scrollMessage);
            // Updated only after both messages are sent, so both use the progress from before this
            // change.
            this.lastProgress = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        setVisibleState(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        bar.getProgress();
        setVisibleState(false);
    }
}
