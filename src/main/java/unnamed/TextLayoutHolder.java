/*
 * Pairs the original value with a replacement string and a layout, which stays null until
 * assigned.
 */
package unnamed;

/** A text node's substitute text, beside the original, with the layout made for it (SwitchLambda kind 24). */
public final class TextLayoutHolder {
    public final Object original;
    public String text;
    public TextLayout layout;

    public TextLayoutHolder(Object original, String text) {
        this.original = original;
        this.text = text;
    }
}
