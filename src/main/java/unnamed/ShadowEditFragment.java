/*
 * Builds the shadow panel from its layout, loads the current shadow into the switch and three
 * sliders, and hooks them up to edit that shadow. shadow must be set before the view is created,
 * or getShadow throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnerel.edit.studio.bean.Shadow;
import com.welrovan.oreo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The icon editor's shadow page (an inner, outer or long shadow, named by label): its switch turns
 * the shadow on, its sliders change size (radius), opacity and the angle it falls at
 * (MultiplexedWrapper's shadow case); each edit redraws the icons.
 */
public class ShadowEditFragment extends BaseConfigFragment {
    public Shadow shadow;
    public String label;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SeekbarControlsBase binding = DataBindingUtil.inflate(inflater, R.layout.lib_shadow_edit_panel, container, false);
        binding.enableSwitch.setText(label);
        binding.enableSwitch.setChecked(getShadow().getEnabled());
        // Each toggle writes to the shadow first and then calls updateIcons, so the redraw sees
        // the new state.
        binding.enableSwitch.setOnCheckedChangeListener((button, checked) -> {
            getShadow().setEnabled(checked);
            updateIcons();
        });
        binding.sizeSlider.setProgress(getShadow().getRadius());
        binding.opacitySlider.setProgress(getShadow().getOpacity());
        // The slider holds the angle shifted by 180: an angle of -90 shows as 90, and 0 as 180.
        binding.shadowSlider.setProgress(getShadow().getAngle() + 180);
        // Any kind but 27 (the logo's) edits a ShadowEditFragment's shadow.
        SliderChangeListener listener = new SliderChangeListener(this, new MultiplexedWrapper(this, 28)::onValueChanged);
        // All three sliders share the one listener built above.
        binding.sizeSlider.listener = listener;
        binding.opacitySlider.listener = listener;
        binding.shadowSlider.listener = listener;
        return binding.getRoot();
    }

    /** Throws if no shadow was handed to the page. */
    public final Shadow getShadow() {
        Shadow shadow = this.shadow;
        if (shadow == null) {
            // This call always throws; the line after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("shadow");
            throw null;
        }
        return shadow;
    }
}
