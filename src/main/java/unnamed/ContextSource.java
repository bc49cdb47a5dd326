/*
 * Declares what the overscroll effect supplies: a modifier to attach, and a suspending fling call
 * that takes a packed velocity and a block.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.Continuation;

/**
 * An overscroll effect with nothing to show (ComposeValue): its modifier, and the fling it hands on
 * to the scrollable.
 */
public interface ContextSource {
    Modifier getDefaultContext();

    /** Runs block with the fling velocity (packed), and returns its result or the suspend marker. */
    Object runSuspend(long index, SuspendBlock block, Continuation completion);
}
