/*
 * An immutable holder for one string, set in the constructor.
 */
package unnamed;

/** The text a text node is asked to show instead of its own (SwitchLambda kind 24). */
public final class TextChange {
    public final String text;

    public TextChange(String text) {
        this.text = text;
    }
}
