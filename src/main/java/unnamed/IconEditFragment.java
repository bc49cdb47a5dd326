/*
 * Binds a layer-edit panel to the Layer in editInfo, which must be set before the view is created.
 * The switch toggles the layer and redraws. Both sliders report through one SliderChangeListener
 * that ends in applyAdjustment. The colour button dispatches a click of kind 12.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnerel.edit.studio.bean.Layer;
import com.welrovan.oreo.R;

/**
 * An icon editor page editing one layer in one fill (a stroke, the gloss; named by label): its
 * switch turns the layer on, its sliders change its size and opacity, its button opens the fill in
 * a ColorEditFragment (ClickDispatcher kind 12); each edit redraws the icons.
 */
public class IconEditFragment extends BaseConfigFragment implements AdjustmentListener {
    public Layer editInfo;
    public String label;

    public Layer getEditInfo() {
        return editInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SeekbarControlsBase binding = DataBindingUtil.inflate(inflater, R.layout.lib_layer_edit_panel, container, false);
        binding.enableSwitch.setText(label);
        binding.enableSwitch.setChecked(editInfo.getEnabled());
        // The redraw follows the model change so the preview matches the switch.
        binding.enableSwitch.setOnCheckedChangeListener((button, checked) -> {
            editInfo.setEnabled(checked);
            updateIcons();
        });
        binding.sizeSlider.setProgress(editInfo.getSize());
        binding.opacitySlider.setProgress(editInfo.getFill().getOpacity());
        // One listener serves both sliders; applyAdjustment tells them apart by key.
        SliderChangeListener listener = new SliderChangeListener(this, this);
        binding.sizeSlider.listener = listener;
        binding.opacitySlider.listener = listener;
        binding.getRoot().findViewById(R.id.pick_color_button).setOnClickListener(new ClickDispatcher(this, 12));
        return binding.getRoot();
    }

    /** The size slider ("scale") sets the layer's size, the opacity slider its fill's opacity. */
    @Override
    public void applyAdjustment(String key, float value) {
        // Any key other than "opacity" is taken as size, so a new slider key would change the
        // size.
        if ("opacity".equals(key)) {
            editInfo.getFill().setOpacity(value);
        } else {
            editInfo.setSize(value);
        }
    }
}
