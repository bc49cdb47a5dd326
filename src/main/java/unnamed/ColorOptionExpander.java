/*
 * Turns one icon pack colour option into a list of options through the shared INSTANCE.
 */
package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

/**
 * Derives an icon pack colour option's child options by the option's pre_method. No derivation
 * method is defined in the tree, so an option yields only itself, which the caller drops.
 */
public final class ColorOptionExpander {
    public static final ColorOptionExpander INSTANCE = new ColorOptionExpander();

    /**
     * Builds a new list on each call, so the caller may change the list it gets back without
     * affecting any other call.
     */
    public ArrayList expand(ColorCustomOption option, String preMethod) {
        ArrayList options = new ArrayList();
        options.add(option);
        return options;
    }
}
