package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option listed on several tabs of the colour section at once. */
public class SharedColorOption extends ColorOption {
}
