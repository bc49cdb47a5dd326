/*
 * Holds nothing but its kind.
 */
package unnamed;

/** One of ComposeValue's shared constants, told apart by kind. */
public final class TypedSupplier {
    public final int kind;

    public TypedSupplier(int kind) {
        this.kind = kind;
    }
}
