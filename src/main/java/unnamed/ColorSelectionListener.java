/*
 * Holds a colour setting's offered colours and current choice. Subclasses supply the screen and
 * what a picked colour does. showColorPicker lays the colours out as round swatches in a
 * five-column dialog and rings the current one. A tap reports that colour and closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * A colour setting's palette listener: the colours offered, the one selected, the screen it
 * belongs to, and what a picked colour does.
 */
public abstract class ColorSelectionListener {
    /**
     * Public and unset until a caller fills them in.
     */
    public int[] colors;
    public int selectedColor;

    public abstract Activity getActivity();

    public abstract void onColorSelected(int color);

    /** A dialog of colour swatches; a tap hands the colour to the listener and closes it. */
    public static void showColorPicker(Activity activity, int[] colors, int selectedColor, OnColorSelectedListener listener) {
        // 48 dp in pixels, for example 144 at density 3. Ring and margins are fractions of this
        // value.
        int unit = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(5);
        // The dialog is created before the swatches so that each click handler can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(grid).create();
        for (int color : colors) {
            View swatch = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            // Only a colour equal to selectedColor gets a black ring of unit / 12, about 4 dp. If
            // no colour matches, nothing is ringed, and a colour listed twice is ringed twice.
            if (color == selectedColor) {
                shape.setStroke(unit / 12, 0xff000000);
            }
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                // The listener is told before the dialog closes.
                listener.onColorSelected(color);
                dialog.dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = unit;
            params.height = unit;
            params.setMargins(unit / 8, unit / 8, unit / 8, unit / 8);
            grid.addView(swatch, params);
        }
        dialog.show();
    }
}
