/*
 * Wraps a pack name; toString returns it, so adapters that print items show the name.
 */
package unnamed;

/** An icon pack shown on the icon pack pages, by the name the launcher stores for it. */
public final class IconPackInfo implements OptionItem {
    public final String name;

    public IconPackInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
