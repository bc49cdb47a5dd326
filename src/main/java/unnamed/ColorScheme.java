/*
 * Maps colour names to int colours in a mutable HashMap, read through getIntOrDefault.
 */
package unnamed;

import java.util.HashMap;

/** Colours by name, such as the colour layers of a clock theme's background (ThemeManager). */
public final class ColorScheme {
    public final HashMap<String, Integer> colors = new HashMap<>();

    /** The colour named name, or defaultColor when the scheme has none by that name. */
    public int getIntOrDefault(int defaultColor, String name) {
        Integer color = colors.get(name);
        // A stored null also gives defaultColor, which avoids unboxing null.
        return color != null ? color : defaultColor;
    }
}
