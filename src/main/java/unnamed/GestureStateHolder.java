package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class GestureStateHolder implements DragState {
    public final Function1 host;
    public final FlingHandler flingHandler;
    public final MutatorMutex mutatorMutex;
    public final ParcelableSnapshotMutableState draggingState;
    public final ParcelableSnapshotMutableState settlingState;
    public final ParcelableSnapshotMutableState enabledState;

    public GestureStateHolder(Function1 cancelAction) {
        this.host = cancelAction;
        this.flingHandler = new FlingHandler(this);
        this.mutatorMutex = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        // Dragging, settling and enabled all start false.
        this.draggingState = CollectionUtils.mutableStateOf(bool, defaultPolicy);
        this.settlingState = CollectionUtils.mutableStateOf(bool, defaultPolicy);
        this.enabledState = CollectionUtils.mutableStateOf(bool, defaultPolicy);
    }

    @Override 
    public final boolean canFling() {
        return true;
    }

    @Override 
    public final boolean isDragging() {
        return ((Boolean) this.draggingState.getValue()).booleanValue();
    }

    @Override 
    public final boolean isScrollable() {
        return true;
    }

    @Override 
    public final float transform(float f) {
        // The delta is passed through the host function, which decides how much of the drag is
        // consumed.
        return ((Number) this.host.invoke(Float.valueOf(f))).floatValue();
    }

    @Override 
    public final Object performDrag(ScrollPriority sourceType, Function2 dragLogic, ContinuationImpl frame) {
        Object coroutineScope = LayoutUtils.coroutineScope(new PerformDragBlock(this, sourceType, dragLogic, (ContinuationImpl) null), frame);
        // Returns the suspension marker while the drag is still running, and Unit once it has
        // completed.
        return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
    }
}
