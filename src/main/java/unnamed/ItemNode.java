/*
 * Holds child objects in insertion order; LinkedHashSet drops duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A node that receives dispatches while it is still among its tree's attached nodes (SwitchLambda kind 1). */
public final class ItemNode {
    public final Set<Object> children = new LinkedHashSet<>();
}
