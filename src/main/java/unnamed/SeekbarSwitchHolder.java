/*
 * Base binding for a layout with three seekbar containers and two material switches, exposing each
 * view as a final field set once in the constructor. The 0 passed to ViewDataBinding is its count
 * of observable local fields, so this base observes none. Concrete subclasses supply the binding
 * logic.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;

public abstract class SeekbarSwitchHolder extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final SeekbarContainerView firstSeekbar;
    public final SwitchMaterial firstSwitch;
    public final SeekbarContainerView secondSeekbar;
    public final SwitchMaterial secondSwitch;
    public final SeekbarContainerView thirdSeekbar;

    public SeekbarSwitchHolder(DataBindingComponent component, View root, SeekbarContainerView firstSeekbar, SwitchMaterial firstSwitch, SeekbarContainerView secondSeekbar, SwitchMaterial secondSwitch, SeekbarContainerView thirdSeekbar) {
        super(component, root, 0);
        this.firstSeekbar = firstSeekbar;
        this.firstSwitch = firstSwitch;
        this.secondSeekbar = secondSeekbar;
        this.secondSwitch = secondSwitch;
        this.thirdSeekbar = thirdSeekbar;
    }
}
