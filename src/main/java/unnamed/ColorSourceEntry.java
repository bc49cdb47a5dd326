/*
 * Immutable holder of one colour-source string, set once in the constructor.
 */
package unnamed;

/** Where the applied colours come from: "preset" or "home_wallpaper". */
public final class ColorSourceEntry {
    public final String source;

    public ColorSourceEntry(String source) {
        this.source = source;
    }
}
