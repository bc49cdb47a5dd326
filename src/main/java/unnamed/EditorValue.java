/*
 * Immutable, since all three fields are final and set once; for example, a selection from 2 to 5
 * packs as (2L << 32) | 5.
 */
package unnamed;

/**
 * A text field's value as DispatchLambda kind 2 compares it (Compose's TextFieldValue): the text,
 * the selection as a packed TextRange (start in the high 32 bits, end in the low), and the
 * composition range (null when none).
 */
public final class EditorValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public EditorValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
