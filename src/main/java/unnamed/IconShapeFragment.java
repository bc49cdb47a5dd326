/*
 * Builds the shape editing panel: a horizontal shape list and four sliders preset from the
 * background's rotation, size and offset. Slider moves go through a SliderChangeListener wrapping
 * a TypedWrapper around this page. The background must be set before the view is created, or the
 * first getBackground call throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnerel.edit.studio.bean.Background;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The icon editor's shape page: the background behind the logo (shape key, size, rotation, offset)
 * that its shape list (ShapeClickListener, PathListAdapter) and its sliders (TypedWrapper's
 * applyAdjustment) change.
 */
public class IconShapeFragment extends BaseConfigFragment {
    public Background background;
    /** The shapes offered, in list order (AdaptiveIconShape entries). */
    public final ArrayList shapes = new ArrayList(Arrays.asList(AdaptiveIconShape.values()));
    /** The same list, as ShapeClickListener reads it. */
    public final ArrayList shapeList = shapes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShapeEditPanelBinding binding = DataBindingUtil.inflate(inflater, R.layout.lib_shape_edit_panel, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new PathListAdapter(this, 0));
        // TypedWrapper's applyAdjustment edits an IconShapeFragment's background whatever the kind.
        showSliders(binding, getBackground().getRotation(), getBackground().getSize(), getBackground().getOffset().getDx(),
                getBackground().getOffset().getDy(), new SliderChangeListener(this, new TypedWrapper(this, 29)));
        return binding.getRoot();
    }

    /**
     * Shows a layer's rotation, size and offset on the panel's sliders (angle 180 and offsets 50
     * centred, size in percent), then hands their moves to the listener. The logo page's too.
     */
    static void showSliders(SeekbarPanelBinding binding, float rotation, float size, float dx, float dy,
            SliderChangeListener listener) {
        // Worked values: rotation -30 gives 150, size 0.8 gives 80, dx -0.1 gives 40 and dy 0.25
        // gives 75.
        binding.seekbarFirst.setProgress(rotation + 180);
        binding.seekbarFourth.setProgress(size * 100);
        binding.seekbarSecond.setProgress(dx * 100 + 50);
        binding.seekbarThird.setProgress(dy * 100 + 50);
        // All four sliders share one listener, which has to tell them apart itself.
        binding.seekbarFirst.listener = listener;
        binding.seekbarSecond.listener = listener;
        binding.seekbarThird.listener = listener;
        binding.seekbarFourth.listener = listener;
    }

    /** Throws if no background was handed to the page. */
    public final Background getBackground() {
        // Read once into a local so the null check and the return see the same value.
        Background background = this.background;
        if (background == null) {
            // Intrinsics throws an UninitializedPropertyAccessException naming background, so the
            // throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("background");
            throw null;
        }
        return background;
    }

    /**
     * Returns the same object as getBackground and throws in the same case.
     */
    public final Background getBackgroundBean() {
        return getBackground();
    }
}
