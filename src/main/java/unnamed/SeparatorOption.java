/*
 * A titled list divider whose second constructor value is empty and whose isActive always returns
 * false.
 */
package unnamed;

/** A divider in the icon pack list, shown before the option that follows it. */
public final class SeparatorOption extends IconPackOption {
    public SeparatorOption(String title) {
        super(title, "");
    }

    @Override
    public boolean isActive(android.content.Context context) {
        return false;
    }
}
