/*
 * Reaches Compose members that Java cannot call directly, by reflection. Static access$ accessors
 * are found with getMethod and run with no target. AlignmentLines' protected methods are found on
 * AlignmentLines itself and run on the given instance. Both paths share invoke, which rethrows a
 * RuntimeException from the target as it is and wraps anything else in IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Compose keeps these private; its own lambdas reach them through public static accessors that
 * javac can't see (synthetic), so MultiCaseLambda's copies of those lambdas (kinds 0 and 7) call
 * the same accessors here; AlignmentLines' protected lookups are run on the instance.
 */
public final class ComposeAccessors {
    private ComposeAccessors() {
    }

    /** AlignmentLines.addAlignmentLine: adds a child's line at its position in the owner. */
    public static void addAlignmentLine(AlignmentLines lines, AlignmentLine line, int position, NodeCoordinator coordinator) {
        // The position is boxed to Integer for the reflective call, and the accessor's static
        // target is null.
        call(AlignmentLines.class, "access$addAlignmentLine",
                new Class[] {AlignmentLines.class, AlignmentLine.class, int.class, NodeCoordinator.class},
                lines, line, position, coordinator);
    }

    /** The alignment lines that coordinator's layout gives, as lines (the owner or its lookahead) reads them. */
    public static Map linesOf(AlignmentLines lines, NodeCoordinator coordinator) {
        // Returns whatever the method gives, unchecked except for the cast to Map.
        return (Map) callOn(lines, "getAlignmentLinesMap", new Class[] {NodeCoordinator.class}, coordinator);
    }

    /** Where line lies in coordinator, as lines (the owner or its lookahead) reads it. */
    public static int positionOf(AlignmentLines lines, NodeCoordinator coordinator, AlignmentLine line) {
        // The Integer result is unboxed, so a null result would throw NullPointerException.
        return (Integer) callOn(lines, "getPositionFor", new Class[] {NodeCoordinator.class, AlignmentLine.class},
                coordinator, line);
    }

    /** GraphicsLayerOwnerLayer's draw block (null once the layer is released). */
    public static Function2 drawBlock(GraphicsLayerOwnerLayer layer) {
        return (Function2) call(GraphicsLayerOwnerLayer.class, "access$getDrawBlock$p",
                new Class[] {GraphicsLayerOwnerLayer.class}, layer);
    }

    /** AlignmentLines' protected methods, run by the subclass that lines is. */
    private static Object callOn(AlignmentLines lines, String name, Class<?>[] types, Object... args) {
        // getDeclaredMethod on AlignmentLines finds the protected method even when lines is a
        // subclass, and invoking it still dispatches to the subclass's override.
        try {
            Method method = AlignmentLines.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return invoke(method, lines, args);
        } catch (NoSuchMethodException e) {
            // A renamed or removed member fails with its name as the message, not with the checked
            // NoSuchMethodException.
            throw new IllegalStateException(name, e);
        }
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // getMethod sees only public members, which these static accessors are.
            return invoke(owner.getMethod(name, types), null, args);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception. RuntimeExceptions pass through unchanged, while
            // checked exceptions and Errors come out wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(method.getName(), e);
        }
    }
}
