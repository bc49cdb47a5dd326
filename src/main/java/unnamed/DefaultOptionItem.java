/*
 * An option titled "Default", with an empty second value.
 */
package unnamed;

/** The first row of the icon pack's colour options: the pack's own colours. */
public final class DefaultOptionItem extends IconPackOption {
    public DefaultOptionItem() {
        super("Default", "");
    }
}
