/*
 * Bottom sheet that edits a ColorInfo in place: onCreateView wires the colour and gradient buttons
 * to their dialogs and the opacity slider straight to the model, and showColors repaints the
 * preview from the hex list. colorInfo must be set before the view is created.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnerel.edit.studio.bean.ColorInfo;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.oreo.R;

import java.util.List;

/**
 * The icon editor's colour sheet ("ColorEditBottomSheetFragment") for one ColorInfo: it shows the
 * colours; Color picks the one colour (ClickDispatcher kind 2), Gradient a gradient's end
 * (ClickActionListener kind 2), both in a ColorSelectDialog; the slider sets the opacity, which
 * redraws the icons.
 */
public class ColorEditFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;
    private View preview;

    public ColorInfo getColorInfo() {
        return colorInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_color_edit_sheet, container, false);
        // Kept so that showColors can repaint it after a dialog pick.
        preview = view.findViewById(R.id.color_preview);
        showColors();
        view.findViewById(R.id.pick_color_button).setOnClickListener(new ClickDispatcher(this, 2));
        view.findViewById(R.id.gradient_button).setOnClickListener(new ClickActionListener(this, 2));
        SeekbarContainerView opacity = view.findViewById(R.id.opacity_slider);
        // The slider starts at the stored opacity.
        opacity.setProgress(colorInfo.getOpacity());
        opacity.listener = (key, value) -> {
            // Every slider change writes to the model and refreshes the icons at once, with no
            // confirm step.
            colorInfo.setOpacity(value);
            BaseConfigFragment.updateIcons(requireContext());
        };
        return view;
    }

    /** Shows the colours (a gradient with several); ColorSelectCallback calls it after a pick. */
    public void showColors() {
        List<String> hexCode = colorInfo.getHexCode();
        // A GradientDrawable needs at least two colours, so the array is never shorter than two.
        int[] colors = new int[Math.max(2, hexCode.size())];
        for (int i = 0; i < colors.length; i++) {
            // Missing positions reuse the last code: a single code c fills both slots with c,
            // giving a solid swatch, while three codes map one to one. The list must hold at least
            // one code.
            colors[i] = Color.parseColor(hexCode.get(Math.min(i, hexCode.size() - 1)));
        }
        preview.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }
}
