/*
 * Data-binding base class for a panel with size, opacity and shadow seekbar containers and an
 * enable switch. It stores the views handed to its constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;

public abstract class SeekbarControlsBase extends ViewDataBinding {
    public final SeekbarContainerView opacitySlider;
    public final SeekbarContainerView shadowSlider;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView sizeSlider;

    public static final int DEFAULT_STATE = 0;

    /**
     * Parameter order is size, switch, opacity, shadow, which differs from the field order;
     * callers must pass views in this constructor order.
     */
    public SeekbarControlsBase(DataBindingComponent bindingComponent, View view, SeekbarContainerView sizeSlider, SwitchMaterial enableSwitch, SeekbarContainerView opacitySlider, SeekbarContainerView shadowSlider) {
        // The trailing 0 is handed to ViewDataBinding unchanged.
        super(bindingComponent, view, 0);
        this.sizeSlider = sizeSlider;
        this.enableSwitch = enableSwitch;
        this.opacitySlider = opacitySlider;
        this.shadowSlider = shadowSlider;
    }
}
