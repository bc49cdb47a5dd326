/*
 * Builds a five-column grid of round swatches from the icon_editor_colors string array. A tap
 * writes that colour into colorInfo's hex list according to mode, tells the callback, redraws the
 * icons and closes the dialog. colorInfo must be set before the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galnerel.edit.studio.bean.ColorInfo;
import com.welrovan.oreo.R;

import java.util.List;

/**
 * The icon editor's colour chooser ("ColorSelectFragment"), shown for colorInfo: a grid of swatches
 * (icon_editor_colors). A tap sets the colour, mode 0 as the fill's one colour, mode 1 as a
 * gradient's end colour; the callback is told, and the icons are drawn again.
 */
public class ColorSelectDialog extends DialogFragment {
    public int mode;
    public ColorInfo colorInfo;
    public Object callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 48 dp converted to pixels, for example 132 at density 2.75. Stroke and margins are
        // fractions of this value.
        int unit = Math.round(48 * getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(5);
        for (String hex : getResources().getStringArray(R.array.icon_editor_colors)) {
            View swatch = new View(requireContext());
            // Every swatch gets the same id, so id lookups cannot tell the swatches apart.
            swatch.setId(R.id.color);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Each array entry must be a colour string that parseColor accepts, or building the
            // dialog throws.
            shape.setColor(Color.parseColor(hex));
            // unit / 24 gives a ring of about 2 dp, and unit / 8 below gives about 6 dp of space
            // on each side.
            shape.setStroke(unit / 24, Color.GRAY);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> select(hex));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = unit;
            params.height = unit;
            params.setMargins(unit / 8, unit / 8, unit / 8, unit / 8);
            grid.addView(swatch, params);
        }
        return new AlertDialog.Builder(requireContext()).setView(grid).create();
    }

    private void select(String hex) {
        List<String> hexCode = colorInfo.getHexCode();
        // Mode 0, or an empty list, gives a single colour: [a, b] becomes [hex]. Otherwise a
        // single colour gains an end colour, so [a] becomes [a, hex]. A longer list has its last
        // entry replaced, so [a, b] becomes [a, hex].
        if (mode == 0 || hexCode.isEmpty()) {
            hexCode.clear();
            hexCode.add(hex);
        } else if (hexCode.size() == 1) {
            hexCode.add(hex);
        } else {
            hexCode.set(hexCode.size() - 1, hex);
        }
        // The callback is untyped, and anything other than a ColorSelectCallback is left untold.
        if (callback instanceof ColorSelectCallback) {
            ((ColorSelectCallback) callback).onColorSelected();
        }
        // Runs after the list is changed, so the redraw uses the new colour.
        BaseConfigFragment.updateIcons(requireContext());
        dismiss();
    }
}
