/*
 * Builds the blur page from a Blur and a label, which must both be set before the view is made.
 * Each control writes straight into that Blur and then asks for a redraw through the broadcast of
 * the base page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnerel.edit.studio.bean.Blur;
import com.welrovan.oreo.R;

/**
 * The icon editor's blur page: its switch turns the logo's blurred copy on, its sliders size and
 * move the copy (TaggedHolder tag 4: "scale" in percent, offsets 50 centred); each edit redraws the
 * icons.
 */
public class BlurEditFragment extends BaseConfigFragment implements BlurEditor {
    public Blur blur;
    public String label;

    @Override
    public Blur getBlur() {
        return blur;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SeekbarSwitchHolder binding = DataBindingUtil.inflate(inflater, R.layout.lib_blur_edit_panel, container, false);
        binding.firstSwitch.setText(label);
        // The controls take their start values from the blur before any listener is attached, so
        // setting them fires no edits.
        binding.firstSwitch.setChecked(blur.getEnabled());
        binding.firstSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Writes into the shared Blur first, so the redraw sees the new state.
            blur.setEnabled(checked);
            updateIcons();
        });
        binding.firstSeekbar.setProgress(blur.getSize() * 100);
        // Offsets are shown shifted by 50; e.g. an offset of -10 sits at 40 and an offset of 0 at
        // the centre, 50.
        binding.secondSeekbar.setProgress(blur.getOffsetX() + 50);
        binding.thirdSeekbar.setProgress(blur.getOffsetY() + 50);
        // All three sliders share one listener built on tag 4.
        SliderChangeListener listener = new SliderChangeListener(this, new TaggedHolder(this, 4));
        binding.firstSeekbar.listener = listener;
        binding.secondSeekbar.listener = listener;
        binding.thirdSeekbar.listener = listener;
        return binding.getRoot();
    }
}
