/*
 * Handles a seek bar in one of two modes. Mode 0 maps progress to a value from -1 to 1 around the
 * midpoint and reports it to the owner's listener. Any other mode throttles updates to a
 * controller, applying them at once or deferring them by 200 ms, and flushes a pending update when
 * the user lets go.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public SeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onStartEmpty(SeekBar seekBar) {
    }

    private void onStopEmpty(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // The divisor uses integer halving. With max 100 and progress 75, the value is (75
                // - 50) / 50 = 0.5, shown as 10 after scaling by 20 and truncating.
                float value = (progress - seekBar.getMax() / 2.0f) / (seekBar.getMax() / 2);
                ProgressOwner dialog = (ProgressOwner) target;
                ProgressListener listener = dialog.listener;
                // Without a listener, nothing is reported and the label is left unchanged.
                if (listener != null) {
                    listener.onValueChanged(value);
                    dialog.binding.valueText.setText("" + ((int) (value * 20f)));
                }
                return;
            default:

                SeekBarController activity = (SeekBarController) target;
                Runnable runnable = activity.updateRunnable;
                activity.value = progress + activity.offset;
                long currentTimeMillis = System.currentTimeMillis();
                // lastChangeTime is only read here; while it is 0, every change is deferred.
                long lastTime = activity.lastChangeTime;
                // Apply at once when the last change is older than 200 ms, otherwise defer it
                if (lastTime != 0 && currentTimeMillis - lastTime > 200) {
                    activity.updatePending = false;
                    activity.handler.removeCallbacks(runnable);
                    activity.updateProgress();
                    return;
                }
                // At most one deferred update is queued at a time; further changes within the
                // window only overwrite value.
                if (!activity.updatePending) {
                    activity.updatePending = true;
                    activity.handler.postDelayed(runnable, 200);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                return;
            default:
                ((SeekBarController) target).isTracking = true;
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                return;
            default:
                SeekBarController activity = (SeekBarController) target;
                activity.isTracking = false;
                // Releasing the thumb cancels the queued update and applies the final progress
                // now, so the last position is not left waiting on the timer.
                if (activity.updatePending) {
                    activity.updatePending = false;
                    activity.handler.removeCallbacks(activity.updateRunnable);
                    activity.value = seekBar.getProgress() + activity.offset;
                    activity.updateProgress();
                }
        }
    }
}
