/*
 * Places a node's outer coordinator through a Compose placement scope. The constructor reads the
 * coordinator's offset once, by reflection. place takes that offset off a real position and hands
 * the result to the scope held by context, so context must be attached before place is called.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.NodeCoordinator;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * A node's outer coordinator as DispatchLambda places it: offset is the coordinator's
 * apparent-to-real offset (a packed IntOffset; Compose keeps it protected, so it is read through
 * the public accessor Kotlin generates), and place puts the coordinator at a real position in the
 * scope attached by LayerContext.attach.
 */
public final class CoordinatorPlacement {
    /**
     * Looked up on first use and reused by every later instance.
     */
    private static Method offsetAccessor;

    public final NodeCoordinator coordinator;
    public final long offset;
    public LayerContext context;

    public CoordinatorPlacement(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        this.offset = apparentToRealOffset(coordinator);
    }

    /** Places at position (already moved by offset), with the layer block when there is one. */
    public void place(long position, float zIndex, Function1 layerBlock) {
        // The scope adds the offset again, so it is taken off here.
        long apparent = OffsetMath.subtract(position, offset);
        // A packed IntOffset keeps x in the high 32 bits and y in the low 32; for example,
        // 0x0000000A_00000005 gives x 10 and y 5.
        int x = (int) (apparent >> 32);
        int y = (int) apparent;
        Placeable.PlacementScope scope = context.scope;
        // Without a layer block the coordinator is placed directly; with one, it gets a graphics
        // layer set up by that block.
        if (layerBlock == null) {
            scope.place(coordinator, x, y, zIndex);
        } else {
            scope.placeWithLayer(coordinator, x, y, zIndex, layerBlock);
        }
    }

    private static long apparentToRealOffset(Placeable placeable) {
        try {
            if (offsetAccessor == null) {
                offsetAccessor = Placeable.class.getMethod("access$getApparentToRealOffset-nOcc-ac", Placeable.class);
            }
            return (Long) offsetAccessor.invoke(null, placeable);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible accessor ends construction with an IllegalStateException
            // that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
