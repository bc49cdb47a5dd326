/*
 * Shows the shape edit panel with its shape list hidden and fills its sliders from the logo's
 * rotation, size and offsets; logo must be set before the view is created. Slider changes go
 * through a SliderChangeListener to a MultiplexedWrapper of kind 27.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnerel.edit.studio.bean.Logo;
import com.welrovan.oreo.R;

/**
 * The icon editor's icon-pack page: the logo's sliders (the shape page's panel without its shape
 * list) move, turn and scale the pack's logo layer (MultiplexedWrapper kind 27), each move
 * redrawing the icons.
 */
public class IconPackFragment extends BaseConfigFragment {
    /** The pack's logo layer that the page's sliders move, turn and scale. */
    public Logo logo;

    public Logo getLogo() {
        return logo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShapeEditPanelBinding binding = DataBindingUtil.inflate(inflater, R.layout.lib_shape_edit_panel, container, false);
        // The list is hidden rather than removed, so the shared panel layout and binding stay
        // usable for the slider setup below.
        binding.recyclerView.setVisibility(View.GONE);
        IconShapeFragment.showSliders(binding, logo.getRotation(), logo.getSize(), logo.getOffset().getDx(),
                logo.getOffset().getDy(), new SliderChangeListener(this, new MultiplexedWrapper(this, 27)::onValueChanged));
        return binding.getRoot();
    }
}
