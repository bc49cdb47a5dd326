/*
 * Implements ScrollableState by sending every raw delta to a host function and using the number it
 * returns as the consumed amount. scroll runs the drag logic inside a coroutine scope through
 * PerformDragBlock, which is given this holder, the priority and the logic. Scroll progress is
 * read from draggingState. Both scroll directions always report true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureStateHolder implements ScrollableState {
    /**
     * Takes the delta as a Float and must return a Number, the part of the delta actually
     * consumed.
     */
    public final Function1 host;
    public final FlingHandler flingHandler;
    public final MutatorMutex mutatorMutex;
    public final MutableState draggingState;
    public final MutableState settlingState;
    public final MutableState enabledState;

    public GestureStateHolder(Function1 cancelAction) {
        this.host = cancelAction;
        this.flingHandler = new FlingHandler(this);
        this.mutatorMutex = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        // Structural equality means writing a value equal to the current one does not notify
        // snapshot readers; all three states start false.
        SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.draggingState = SnapshotStateKt.mutableStateOf(bool, defaultPolicy);
        this.settlingState = SnapshotStateKt.mutableStateOf(bool, defaultPolicy);
        this.enabledState = SnapshotStateKt.mutableStateOf(bool, defaultPolicy);
    }

    @Override 
    public final boolean getCanScrollForward() {
        return true;
    }

    @Override 
    public final boolean isScrollInProgress() {
        // Only the dragging flag counts here; settlingState is not consulted.
        return ((Boolean) this.draggingState.getValue()).booleanValue();
    }

    @Override 
    public final boolean getCanScrollBackward() {
        return true;
    }

    @Override 
    public final float dispatchRawDelta(float f) {
        return ((Number) this.host.invoke(Float.valueOf(f))).floatValue();
    }

    @Override 
    public final Object scroll(MutatePriority sourceType, Function2 dragLogic, Continuation frame) {
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new PerformDragBlock(this, sourceType, dragLogic), frame);
        // Passes the suspension marker through when the scope suspends, and otherwise reports
        // completion with Unit.
        return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
    }
}
