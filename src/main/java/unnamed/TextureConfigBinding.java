/*
 * A data binding for a layout with ten id'd views and no variables. The static table maps each
 * view id to a slot. The public constructor has mapBindings fill an 11-slot array from the root
 * view, and the private constructor casts slots 1 to 10 into typed fields. Slot 0 is never read
 * here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

/**
 * Binding of lib_texture_config_bottom_container, the texture page: on/off, the pattern list,
 * the rotation, scale and opacity sliders, the target switches and the fill colour. It has no
 * variables.
 */
public final class TextureConfigBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    /**
     * Each id maps to the index in bindings where its view is stored. These indices must match the
     * casts in the private constructor, or a field receives the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SwitchMaterial enabledSwitch;
    public final RecyclerView textureList;
    public final SeekbarContainerView rotationSlider;
    public final SeekbarContainerView scaleSlider;
    public final SeekbarContainerView opacitySlider;
    public final SwitchMaterial primaryTargetSwitch;
    public final SwitchMaterial secondaryTargetSwitch;
    public final SwitchMaterial fillColorSwitch;
    public final View fillColorPreview;
    public final Button pickColorButton;

    static {
        sViewsWithIds.put(R.id.enabled_switch, 1);
        sViewsWithIds.put(R.id.texture_list, 2);
        sViewsWithIds.put(R.id.rotation_slider, 3);
        sViewsWithIds.put(R.id.scale_slider, 4);
        sViewsWithIds.put(R.id.opacity_slider, 5);
        sViewsWithIds.put(R.id.primary_target_switch, 6);
        sViewsWithIds.put(R.id.secondary_target_switch, 7);
        sViewsWithIds.put(R.id.fill_color_switch, 8);
        sViewsWithIds.put(R.id.fill_color_preview, 9);
        sViewsWithIds.put(R.id.pick_color_button, 10);
    }

    public TextureConfigBinding(View root) {
        // 11 is the array size, one more than the highest index, 10. The nulls are the binding
        // component and the table of included layouts.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private TextureConfigBinding(View root, Object[] bindings) {
        // Passes a null component and a local field count of 0, because the binding observes no
        // variables.
        super(null, root, 0);
        this.enabledSwitch = (SwitchMaterial) bindings[1];
        this.textureList = (RecyclerView) bindings[2];
        this.rotationSlider = (SeekbarContainerView) bindings[3];
        this.scaleSlider = (SeekbarContainerView) bindings[4];
        this.opacitySlider = (SeekbarContainerView) bindings[5];
        this.primaryTargetSwitch = (SwitchMaterial) bindings[6];
        this.secondaryTargetSwitch = (SwitchMaterial) bindings[7];
        this.fillColorSwitch = (SwitchMaterial) bindings[8];
        this.fillColorPreview = (View) bindings[9];
        this.pickColorButton = (Button) bindings[10];
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
