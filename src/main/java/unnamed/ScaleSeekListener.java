/*
 * Turns SeekBar progress into a scale factor, reports it to the owner's listener and shows it as a
 * percentage label.
 */
package unnamed;

import android.widget.SeekBar;

public final class ScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final ProgressOwner owner;

	public ScaleSeekListener(ProgressOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is offset by 80, so 0 maps to 0.8 and 20 maps to 1.0, which is shown as "100%".
		float scale = (float) (progress + 80) / 100.0F;
		ProgressOwner owner = this.owner;
		ProgressListener listener = owner.listener;
		// Without a listener, the label is not updated either.
		if (listener != null) {
			listener.onScaleChanged(scale);
			owner.binding.scaleValue.setText((int) (scale * 100.0F) + "%");
		}

	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
