/*
 * Holds nothing but its kind.
 */
package unnamed;

/** One of ComposeValue's shared constants, told apart by kind. */
public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }
}
