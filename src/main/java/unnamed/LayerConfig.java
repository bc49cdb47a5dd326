/*
 * A single static int of flags, zero unless some caller sets it.
 */
package unnamed;

/** Placement flags read where a node is placed in its owner's own scope (DispatchLambda); no flag is set. */
public final class LayerConfig {
    public static int flags;

    private LayerConfig() {
    }
}
