/*
 * Groups the custom picker's hue bar, saturation bar and colour controller as plain public fields,
 * which whoever builds the panel must fill in.
 */
package unnamed;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;

/** The custom colour picker: its hue and saturation bars and the controller that applies the picked colour. */
public final class ColorPickerPanel {
    public ColorPickHueView hueView;
    public ColorPickSatView satView;
    public com.android.customization.model.color.CustomColorListener colorController;
}
