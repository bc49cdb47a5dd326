/*
 * Wraps the coordinator one level out from a given one, together with a LayerContext over that
 * outer coordinator's placement scope.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

/** The coordinator that wraps a node's outer coordinator (Compose's wrappedBy), with the placement scope it places in. */
public final class PlacementParent {
    public final NodeCoordinator coordinator;
    public final LayerContext context;

    private PlacementParent(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        // The LayerContext is built eagerly, so each PlacementParent keeps one context for its
        // lifetime.
        this.context = new LayerContext(coordinator.getPlacementScope());
    }

    /** Null when the coordinator is the outermost one. */
    public static PlacementParent of(NodeCoordinator coordinator) {
        // getWrappedBy$ui_release is the Kotlin-internal accessor of Compose, reached from Java
        // under its mangled name.
        NodeCoordinator wrappedBy = coordinator.getWrappedBy$ui_release();
        return wrappedBy != null ? new PlacementParent(wrappedBy) : null;
    }
}
