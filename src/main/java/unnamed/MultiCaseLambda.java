/*
 * Implements a one-argument Kotlin function whose invoke chooses one of 25 unrelated behaviours by
 * caseId: cases 0 to 23, with every other value taking the default branch. Each branch applies its
 * behaviour to the argument and the single stored target, casting both to the types it expects. A
 * type mismatch therefore only shows up as ClassCastException when invoke runs. Cases 19 and 21
 * delegate to the two private helpers, and the rest are inline. Many branches return Unit; others
 * return a new object, a Boolean, a String or null.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

// One-argument lambda whose body is chosen by caseId
public final class MultiCaseLambda extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction.
     */
    public final int caseId;
    /**
     * Cast in each branch to the type that branch needs, for example a List in case 3 and a String
     * in case 18.
     */
    public final Object target;     // 通用持有对象

    /**
     * Builds the case-6 formatter, where current is the command that gets the " > " marker; marker
     * is not stored.
     */
    public MultiCaseLambda(EditCommand current, TaskHolder marker) {
        super(1);
        this.caseId = 6;
        this.target = current;
    }

    public MultiCaseLambda(Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Case 19, run with a completion cause. A non-null cause is first published as a failed result
     * on the machine's stateFlow. Then, whether or not there was a failure, the file's absolute
     * path is removed from the shared activeFiles under activeFilesLock.
     */
    private final Object clearInstanceOnFinish(Object params) {
        Throwable cause = (Throwable) params;
        if (cause != null) {
            ObservableState state = ((SuspendMachine) target).stateFlow;
            Object failure = ResultKt.createFailure(cause);
            state.update(null, failure);
        }
        Object mutex = SuspendMachine.activeFilesLock;
        SuspendMachine machine = (SuspendMachine) target;
        synchronized (mutex) {
            SuspendMachine.activeFiles.remove(machine.getFile().getAbsolutePath());
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 21: records the argument as a read in the observer's current scope, entirely under
     * observer.lock. The first read in a scope creates a ReadSet, caches it as currentScopeReads
     * and registers it in scopeToValues, so later reads in that scope reuse it.
     */
    private final Object dispatchValue(Object params) {
        SnapshotObserver observer = (SnapshotObserver) target;
        synchronized (observer.lock) {
            ObservedScopeMap scopeMap = observer.currentMap;
            Object scope = scopeMap.currentScope;
            int token = scopeMap.currentToken;
            ReadSet reads = scopeMap.currentScopeReads;
            if (reads == null) {
                reads = new ReadSet();
                scopeMap.currentScopeReads = reads;
                scopeMap.scopeToValues.set(scope, reads);
            }
            scopeMap.recordRead(params, token, scope, reads);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object functionObj) {
        switch (caseId) {
            case 0: {
                AlignmentLinesOwner owner = (AlignmentLinesOwner) functionObj;
                AlignmentLines tracker = (AlignmentLines) target;
                // Owners that are not placed add no lines.
                if (owner.isPlaced()) {
                    // Dirty alignment lines are recalculated first, so that getLastCalculation
                    // below is current.
                    if (owner.getAlignmentLines().getDirty$ui_release()) {
                        owner.layoutChildren();
                    }
                    // Lines the owner measured are added at its inner coordinator with their
                    // stored positions.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) owner.getAlignmentLines().getLastCalculation()).entrySet()) {
                        ComposeAccessors.addAlignmentLine(tracker, (AlignmentLine) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    NodeCoordinator coordinator = owner.getInnerCoordinator().getWrappedBy$ui_release();
                    // Walk outwards until the tracker's own coordinator is reached
                    while (!coordinator.equals(tracker.getAlignmentLinesOwner().getInnerCoordinator())) {
                        // Each coordinator between the owner and the tracker may hold its own
                        // lines; each is added at the position the tracker computes for that
                        // coordinator.
                        for (AlignmentLine line : (Set<AlignmentLine>) ComposeAccessors.linesOf(tracker, coordinator).keySet()) {
                            ComposeAccessors.addAlignmentLine(tracker, line, ComposeAccessors.positionOf(tracker, coordinator, line), coordinator);
                        }
                        coordinator = coordinator.getWrappedBy$ui_release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DisposableEffectScope action = (DisposableEffectScope) functionObj;
                StateMachineOwner machineOwner;
                // Wraps the owner and its current ownerState together with the effect scope.
                return new ScopedEffect(machineOwner = (StateMachineOwner) target, machineOwner.ownerState, action);
            }
            case 2: {
                AccessibilityEvent event = (AccessibilityEvent) functionObj;
                View view = AccessibilityViews.delegateView(target);
                // The view asks its parent to send the event on its behalf, and the parent's
                // boolean answer is returned boxed.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            case 3: {
                // The element is read and discarded, and null is returned; an index outside the
                // list makes List.get throw IndexOutOfBoundsException.
                int index = ((Number) functionObj).intValue();
                ((List) target).get(index);
                return null;
            }
            case 4: {
                DisposableEffectScope scope = (DisposableEffectScope) functionObj;
                DisposableTarget disposable = (DisposableTarget) target;
                // Cases 4, 8 and 23 each wrap their target in a DisposeHandle, tagged 0, 1 and 2;
                // the scope argument is not passed on.
                return new DisposeHandle(disposable, 0);
            }
            case 5: {
                // The Boolean, possibly null, is stored into the holder's valueState.
                Boolean state = (Boolean) functionObj;
                ((ToggleStateHolder) target).valueState.setValue(state);
                return Unit.INSTANCE;
            }
            case 6: {
                EditCommand command = (EditCommand) functionObj;
                // The command that is the same object as the stored one is marked with " > ".
                // Every other line gets three spaces, so the descriptions align.
                StringBuilder builder = StringBuilders.startWith((EditCommand) target == command ? " > " : "   ");
                String description;
                if (command instanceof CommitTextCommand) {
                    // Text commands report only the text length and cursor position, never the
                    // text itself; committing "hi" gives text.length=2.
                    StringBuilder prefix = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    description = TextFormatting.closeWith(prefix.append(commit.getText().length())
                            .append(", newCursorPosition="), commit.getNewCursorPosition(), ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder prefix = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    description = TextFormatting.closeWith(prefix.append(composing.getText().length())
                            .append(", newCursorPosition="), composing.getNewCursorPosition(), ')');
                } else if (command instanceof androidx.compose.ui.text.input.SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other command type falls back to its Kotlin simple class name, which is
                    // null for anonymous classes.
                    String className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(description).toString();
            }
            case 7: {
                DrawScope scope = (DrawScope) functionObj;
                GraphicsLayerOwnerLayer holder = (GraphicsLayerOwnerLayer) target;
                Canvas area = scope.getDrawContext().getCanvas();
                Function2 drawBlock = ComposeAccessors.drawBlock(holder);
                // With no draw block set, nothing is drawn. Otherwise the block gets the canvas
                // and the draw context's graphics layer.
                if (drawBlock != null) {
                    drawBlock.invoke(area, scope.getDrawContext().getGraphicsLayer());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DisposableEffectScope scope = (DisposableEffectScope) functionObj;
                DisposableSession session = (DisposableSession) target;
                return new DisposeHandle(session, 1);
            }
            case 9: {
                int index = ((Number) functionObj).intValue();
                ScrollableSemantics semantics = (ScrollableSemantics) target;
                LazyLayoutItemProvider state = (LazyLayoutItemProvider) semantics.valueProvider.invoke();
                Object scrolled = null;
                // The index is checked against the item count at call time. Example: with 5 items,
                // index 5 throws "Can't scroll to index 5, it is out of bounds [0, 5)".
                if (index >= 0 && index < state.getItemCount()) {
                    // The scroll runs as a coroutine in the semantics' scope, so TRUE is returned
                    // before the scroll finishes.
                    kotlinx.coroutines.BuildersKt.launch(semantics.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToIndexTask(semantics, index, null));
                    scrolled = Boolean.TRUE;
                } else {
                    throw new IllegalArgumentException("Can't scroll to index " + index + ", it is out of bounds [0, "
                            + state.getItemCount() + ')');
                }
                return scrolled;
            }
            case 10: {
                Map propertyMap = (Map) functionObj;
                // Builds a RestoredRegistry from the target registry and the restored map.
                return new RestoredRegistry((SaveRegistry) target, propertyMap);
            }
            case 11: {
                // Appends the marker to the target vector and reports TRUE.
                DerivedMarkerInterface marker = (DerivedMarkerInterface) functionObj;
                ((androidx.compose.runtime.collection.MutableVector) target).add(marker);
                return Boolean.TRUE;
            }
            case 12:
                // The collection itself is printed as "(this)" instead of calling its own
                // toString, which would recurse when a collection contains itself.
                return functionObj == (kotlin.collections.AbstractCollection) target ? "(this)" : String.valueOf(functionObj);
            case 13: {
                BackEvent event = (BackEvent) functionObj;
                BackCallbackHolder holder = (BackCallbackHolder) target;
                CallbackDeque collection = holder.callbacks;
                // Scans the callbacks backwards from the end, so the enabled callback nearest the
                // end wins.
                ListIterator iter = collection.listIterator(collection.getSize());
                Object found = null;
                while (iter.hasPrevious()) {
                    Object last = iter.previous();
                    if (((BackCallback) last).isEnabled()) {
                        found = last;
                        break;
                    }
                }
                BackCallback callback = (BackCallback) found;
                // Any gesture still in progress is cancelled before the new one starts, even when
                // no enabled callback was found.
                if (holder.inProgressCallback != null) {
                    holder.cancelInProgress();
                }
                // A null callback is stored as well, which leaves no gesture in progress.
                holder.inProgressCallback = callback;
                if (callback != null) {
                    callback.handleOnBackStarted(event);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable cause = (Throwable) functionObj;
                // The completion cause becomes the cause of the cancellation exception.
                CancellationException exception = new CancellationException("Recomposer effect job completed");
                exception.initCause(cause);
                RecomposerCore recomposer = (RecomposerCore) target;
                synchronized (recomposer.stateLock) {
                    WorkerJob job = recomposer.runnerJob;
                    // With a running job, the recomposer moves to ShuttingDown, cancels the job,
                    // clears the pending continuation and finishes shutdown from a
                    // CompletionLambda once the job completes. With no job, it records the
                    // exception as closeCause and goes straight to ShutDown.
                    if (job != null) {
                        ObservableState flow = recomposer.stateFlow;
                        RecomposerPhase phase = RecomposerPhase.ShuttingDown;
                        flow.update(null, phase);
                        ObservableState running = RecomposerCore.runningInstances;
                        job.cancel(exception);
                        recomposer.pendingContinuation = null;
                        job.invokeOnCompletion(new CompletionLambda(6, recomposer, cause));
                    } else {
                        recomposer.closeCause = exception;
                        ObservableState flow = recomposer.stateFlow;
                        RecomposerPhase phase = RecomposerPhase.ShutDown;
                        flow.update(null, phase);
                    }
                }
                return Unit.INSTANCE;
            }
            // Hands the argument to the consumer unchanged.
            case 15:
                ((ResultConsumer) target).consume(functionObj);
                return Unit.INSTANCE;
            case 16: {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) functionObj;
                ArrayList results = (ArrayList) target;
                int size = results.size();
                // Every result is placed at offset (0, 0), in list order.
                for (int index = 0; index < size; index++) {
                    PlacementContext.place(placement, (ResultPair) results.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SaveRegistry registry = ((SaveRegistryHolder) target).registry;
                // Without a registry, every value counts as saveable.
                return registry != null ? registry.canBeSaved(functionObj) : true;
            }
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) functionObj;
                String text = (String) target;
                // The content description becomes a one-element list holding the target string.
                receiver.set(SemanticsProperties.INSTANCE.getContentDescription(), java.util.Collections.singletonList(text));
                return Unit.INSTANCE;
            }
            case 19:
                return clearInstanceOnFinish(functionObj);
            case 20:
                // Keeps only those elements of the argument list that the target also holds; the
                // Boolean says whether the list changed.
                return ((List) functionObj).retainAll((Collection) target);
            case 21:
                return dispatchValue(functionObj);
            case 22: {
                float[] values = ((Matrix) functionObj).getValues();
                TransformNode node = (TransformNode) target;
                // Only an attached node has an owner to receive the matrix values; for a detached
                // node they are dropped.
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).applyTransform(node, values);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                DisposableEffectScope scope = (DisposableEffectScope) functionObj;
                DisposableRegistration registration = (DisposableRegistration) target;
                return new DisposeHandle(registration, 2);
            }
            default: {
                // Every caseId outside 0 to 23 lands here, and unboxing a null argument throws
                // NullPointerException.
                boolean checked = (Boolean) functionObj;
                ToggleableNode node = (ToggleableNode) target;
                ToggleState state = node.state;
                Boolean result;
                // With no toggle state, the request is refused with FALSE. Otherwise the new value
                // is stored, and semantics, drawing and measurement are all invalidated so each
                // picks it up.
                if (state == null) {
                    result = Boolean.FALSE;
                } else {
                    state.checked = checked;
                    SemanticsModifierNodeKt.invalidateSemantics(node);
                    DrawModifierNodeKt.invalidateDraw(node);
                    LayoutModifierNodeKt.invalidateMeasurement(node);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
