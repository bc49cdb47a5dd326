/*
 * Holds nothing but its kind.
 */
package unnamed;

/** One of ComposeValue's shared constants, told apart by kind. */
public final class TypedProvider {
    public final int kind;

    public TypedProvider(int kind) {
        this.kind = kind;
    }
}
