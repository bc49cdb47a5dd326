/*
 * Holds the colour section's controller untyped, so callers cast it back before use.
 */
package unnamed;

/** What an apply callback of the colour section holds: the section's controller (ColorSectionController). */
public final class ColorSectionHost {
    public final Object controller;

    public ColorSectionHost(Object controller) {
        this.controller = controller;
    }
}
