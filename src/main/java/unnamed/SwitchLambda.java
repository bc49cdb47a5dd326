/*
 * A single Function1 whose behaviour is chosen by caseIndex, with one captured object that each
 * case casts to the type it needs. invoke switches on caseIndex, and every case casts both its
 * argument and captured to that case's types. The one-argument constructor fixes case 23, where
 * captured is a two-argument callback; the two-argument constructor lets the caller pick any case.
 * The cases set semantics tags, place children, convert colours, cancel work, remove frame
 * callbacks, consume scroll and drag deltas, copy graphics-layer properties and reset text layout,
 * among others. A caseIndex that does not match the captured or input type fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import android.view.Choreographer;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.util.MathHelpersKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 24 falls to the default rotation case.
     */
    public final int caseIndex;

    /**
     * Its runtime type depends on caseIndex, for example a String tag for case 0 or a ScrollState
     * for case 12.
     */
    public final Object captured;

    public SwitchLambda(Function2 onTransitionEnd) {
        super(1);
        // 23 is the state-change case, which passes two values to this callback.
        this.caseIndex = 23;
        this.captured = onTransitionEnd;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                String key = (String) captured;
                SemanticsPropertiesKt.setTestTag(receiver, key);

                return Unit.INSTANCE;
            }
            case 1: {
                ItemNode itemNode = (ItemNode) input;
                DispatchState dispatchState = (DispatchState) captured;
                // Dispatch happens only when the node appears in its own children collection;
                // otherwise the call does nothing.
                if (itemNode.children.contains(itemNode)) {
                    dispatchState.owner.dispatcher.dispatch(itemNode, dispatchState.pending, new DispatchLambda(0, itemNode, dispatchState));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable.PlacementScope placer = (Placeable.PlacementScope) input;
                ArrayList measurePolicyResults = (ArrayList) captured;
                // Each measured child is placed at (0, 0) with zero z-index, so all children stack
                // at the origin.
                int size = measurePolicyResults.size();
                for (int i = 0; i < size; i++) {
                    placer.place((Placeable) measurePolicyResults.get(i), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // An animated colour, as an Oklab vector, back to a colour of the target space.
                // Inputs are clamped first: lightness and alpha to 0..1, a and b to -0.5..0.5. For
                // example, lightness 1.3 becomes 1.0 and b -0.8 becomes -0.5.
                return GraphicsLayers.colorFromOklab((AnimationVector4D) input, (ColorSpace) captured);
            }
            case 4:
                // A null cause (normal completion) leaves the signal alone; any throwable cancels
                // it.
                if (((Throwable) input) != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return Unit.INSTANCE;
            case 5:
                // The frame clock's choreographer is the main thread's.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Choreographer.getInstance().removeFrameCallback((Choreographer.FrameCallback) captured);
                } else {
                    // Off the main thread the removal is posted to the main looper, so the
                    // callback is still removed, but later.
                    Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) captured;
                    new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().removeFrameCallback(frameCallback));
                }
                return Unit.INSTANCE;
            case 6: {
                ResolveRequest resolveRequest = (ResolveRequest) input;
                Function1 resolver = (Function1) captured;
                // Resolves again with the first field set to null and the others copied, then
                // returns the resulting State's current value.
                return ((State) resolver.invoke(new ResolveRequest(null, resolveRequest.anchor, resolveRequest.x, resolveRequest.y, resolveRequest.extra))).getValue();
            }
            case 7:
                // compareAndSet lets only the first caller through, so the captured function runs
                // at most once for all code sharing this flag.
                if (Flags.secondaryFlag.compareAndSet(false, true)) {
                    ((Function1) captured).invoke(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 8: {
                BuilderHost scope = (BuilderHost) input;
                ConditionalBlock debugConstraints = (ConditionalBlock) captured;
                Constraints constraints = debugConstraints.constraints;
                // The clip applies only when both flags are set and constraints exist; otherwise
                // the block runs unclipped below.
                if (debugConstraints.enabled && debugConstraints.active && constraints != null) {
                    Function1 debugBlock = debugConstraints.block;
                    WorkRequestBuilder builder = scope.getBuilder();
                    // Timestamp and source state are saved before clipping and restored in
                    // finally, so the clip does not outlast the block even if it throws.
                    long tmp = builder.getTimestamp();
                    builder.getSource().save();
                    try {
                        constraints.clipTo(((WorkRequestBuilder) ((TypedWrapper) builder.history).target).getSource());
                        debugBlock.invoke(scope);
                        return Unit.INSTANCE;
                    } finally {
                        builder.getSource().restore();
                        builder.setTimestamp(tmp);
                    }
                }
                debugConstraints.block.invoke(scope);
                return Unit.INSTANCE;
            }
            case 9: {
                Event record = (Event) input;
                Sequencer invalidator = (Sequencer) captured;
                // The event is recorded before the optional callback fires, so the callback sees
                // it already stored.
                invalidator.record(record);
                Function1 onInvalidate = invalidator.callback;
                if (onInvalidate != null) {
                    onInvalidate.invoke(record);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) input;
                Object keyHint = entry.getKey();
                androidx.compose.runtime.Composition composition = (androidx.compose.runtime.Composition) entry.getValue();
                ItemStore itemStore = (ItemStore) captured;
                // A key found within the first size entries keeps its composition; a missing key,
                // or one at index size or beyond, has its composition disposed and returns true.
                int index = itemStore.keyMap.indexOf(keyHint);
                boolean removed = true;
                if (index >= 0 && index < itemStore.size) {
                    removed = false;
                } else {
                    composition.dispose();
                }
                return removed;
            }
            case 11: {
                ItemProvider itemProvider = (ItemProvider) ((ScrollableSemantics) captured).valueProvider.invoke();
                int itemCount = itemProvider.getItemCount();
                // Linear search over all items; returns the first index whose key equals the
                // input, or -1.
                for (int i = 0; i < itemCount; i++) {
                    if (itemProvider.getKey(i).equals(input)) {
                        return i;
                    }
                }
                return -1;
            }
            case 12: {
                float f = ((Number) input).floatValue();
                ScrollState scrollState = (ScrollState) captured;
                // The drag delta is negated before scrolling, and the result is negated again on
                // return.
                float toScrollFloat = -f;
                // A delta toward an edge that cannot be scrolled past is dropped entirely; for
                // example, -5 while canScrollBackward is false becomes 0, and the case returns 0.
                if (toScrollFloat < 0.0f && !scrollState.canScrollBackward() || toScrollFloat > 0.0f && !scrollState.canScrollForward()) {
                    toScrollFloat = 0.0f;
                } else {

                    // Leftover scroll from an earlier drag must be within half a pixel before a
                    // new delta is added.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + scrollState.pendingScroll).toString());
                    }
                    scrollState.pendingScroll += toScrollFloat;
                    // Only more than half a pixel triggers a layout pass; smaller amounts stay in
                    // pendingScroll for the next call.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        LazyLayoutItem layoutState = (LazyLayoutItem) scrollState.layoutState.getValue();
                        float pendingFrameByte = scrollState.pendingScroll;
                        // For example, a pending 2.6 rounds to an attempt of 3 pixels.
                        int roundedInt = Math.round(pendingFrameByte);
                        LazyLayoutItem lazyLayoutItem = scrollState.previousItem;

                        boolean canScrollForward = layoutState.tryScroll(roundedInt, !scrollState.isReversed);
                        // The fast path applies when the current layout, and the previous item if
                        // any, can take the rounded amount; otherwise the node is forced to
                        // remeasure.
                        if (canScrollForward && (lazyLayoutItem == null || lazyLayoutItem.tryScroll(roundedInt, true))) {
                            scrollState.applyScroll(layoutState, scrollState.isReversed, true);
                            scrollState.scrolledState.setValue(Unit.INSTANCE);
                            // The amount passed on is how much of pendingScroll applyScroll
                            // consumed, its value before minus its value after.
                            scrollState.applyDelta(pendingFrameByte - scrollState.pendingScroll, layoutState);
                        } else {
                            LayoutNode layoutNode = scrollState.layoutNode;
                            if (layoutNode != null) {
                                layoutNode.forceRemeasure();
                            }
                            scrollState.applyDelta(pendingFrameByte - scrollState.pendingScroll, scrollState.getLayoutInfo());
                        }
                    }

                    // More than half a pixel still pending was not consumed, so it is taken off
                    // the reported amount and cleared; for example, a scroll of 10 with 4 left
                    // pending reports 6.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        float f2 = toScrollFloat - scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0f;
                        toScrollFloat = f2;
                    }
                }
                return -toScrollFloat;
            }
            case 13: {
                ((Context) input).getClass();
                Context context = (Context) captured;

                return new ThemeHolder(context, 0);
            }
            case 14: {
                DrawScope parameterized = (DrawScope) input;
                ((Function2) captured).invoke(parameterized, null);
                return Unit.INSTANCE;
            }
            case 15: {
                double progress = ((Number) input).doubleValue();
                ZoomParams cfg = (ZoomParams) captured;
                // The curve maps progress before interpolation; for example, min 1, max 3 and a
                // curve value of 0.5 give 2.
                return MathHelpersKt.lerp(cfg.minValue, cfg.maxValue, cfg.curve.evaluate(progress));
            }
            case 16: {
                float delta = ((Number) input).floatValue();
                DragState dragState = (DragState) captured;
                ParcelableSnapshotMutableIntState positionState = dragState.positionState;
                // The fractional remainder from earlier drags is added back, so sub-pixel movement
                // is not lost.
                float target = positionState.getIntValue() + delta + dragState.residual;
                // Clamped to 0..max; for example, position 95, delta 10 and max 100 give target
                // 105 and clamped 100.
                float clamped = RangesKt.coerceIn(target, 0.0f, dragState.range.getMax());
                boolean inRange = target == clamped;

                float consumed = clamped - positionState.getIntValue();
                int rounded = Math.round(consumed);
                positionState.setIntValue(positionState.getIntValue() + rounded);
                // Only whole pixels go into the int state, and the fraction is kept for the next
                // call; for example, consumed 5.4 stores 5 and leaves a residual of 0.4.
                dragState.residual = consumed - rounded;

                // Within range the full delta is reported; at an edge only the clamped amount is,
                // which is 5 of the 10 in the example above.
                return !inRange ? consumed : delta;
            }
            case 17: {
                MediaController.Callback callback = (MediaController.Callback) input;
                ((Player) captured).listener.callback = callback;
                return Unit.INSTANCE;
            }
            case 18: {
                long pointerPosition = GeometryValues.packed(input);
                FlingHelper helper = (FlingHelper) captured;
                // Runs the helper's decay from the pointer position with the stored velocity, then
                // converts the result to an offset.
                long sampleResult = FlingHelper.compute(helper, helper.decay, pointerPosition, helper.velocity);
                return GraphicsLayers.offset(sampleResult);
            }
            case 19:
                ((SemanticsPropertyReceiver) input).set(((PropertyValue) captured).key, ((PropertyValue) captured).value);

                return Unit.INSTANCE;
            case 20: {
                // Elevation is 3 density units (a density of 2.0 gives 6), then the element's
                // shape, clip and shadow colours; the layer marks only what changed.
                GraphicsLayers.applyShadow((GraphicsLayerScope) input, captured);

                return Unit.INSTANCE;
            }
            case 21: {
                LayerProperties member = (LayerProperties) input;
                LayerSnapshot defaultGraphicsLayerScope = (LayerSnapshot) captured;
                float sx = defaultGraphicsLayerScope.scaleX;
                // Each property is copied only when it differs, and then sets its own dirty bit (1
                // scale X, 2 scale Y, 4 alpha, 0x800 rotation, 0x1000 transform origin, 0x4000
                // clip).
                if (member.scaleX != sx) {
                    member.dirtyFlags = 1 | member.dirtyFlags;
                    member.scaleX = sx;
                }
                float sy = defaultGraphicsLayerScope.scaleY;
                if (member.scaleY != sy) {
                    member.dirtyFlags |= 2;
                    member.scaleY = sy;
                }
                float a0 = defaultGraphicsLayerScope.alpha;
                if (member.alpha != a0) {
                    member.dirtyFlags |= 4;
                    member.alpha = a0;
                }
                member.setElevation(defaultGraphicsLayerScope.shadowElevation);
                float r = defaultGraphicsLayerScope.rotation;
                if (member.rotation != r) {
                    member.dirtyFlags |= 0x800;
                    member.rotation = r;
                }
                long origin = defaultGraphicsLayerScope.transformOrigin;
                // The transform origin is compared as a single long.
                long currentOrigin = member.transformOrigin;
                if (currentOrigin != origin) {
                    member.dirtyFlags |= 0x1000;
                    member.transformOrigin = origin;
                }
                member.setShape(defaultGraphicsLayerScope.shape);
                boolean c0 = defaultGraphicsLayerScope.clip;
                if (member.clip != c0) {
                    member.dirtyFlags = 0x4000 | member.dirtyFlags;
                    member.clip = c0;
                }
                member.setAmbientColor(defaultGraphicsLayerScope.ambientColor);
                member.setSpotColor(defaultGraphicsLayerScope.spotColor);
                return Unit.INSTANCE;
            }
            case 22:
                // A Cancellable input is first set to state 4; then every input, cancellable or
                // not, goes to the consumer.
                if (input instanceof Cancellable) {
                    ((Cancellable) input).setState(4);
                }
                ((Consumer) captured).accept(input);
                return Unit.INSTANCE;
            case 23: {
                StateChange stateChange = (StateChange) input;
                Function2 onTransitionEnd = (Function2) captured;
                // The callback receives the holder's current value first and the payload's value
                // second.
                Object fromValue = stateChange.stateHolder.getValue();
                Object toValue = ((Payload) stateChange.payload).value;
                onTransitionEnd.invoke(fromValue, toValue);
                return Unit.INSTANCE;
            }
            case 24: {
                TextChange textChange = (TextChange) input;
                TextState state = (TextState) captured;
                String text = textChange.text;
                TextLayoutHolder layoutHolder = state.layoutHolder;
                if (layoutHolder != null) {
                    // Unchanged text skips the reset, but the invalidations below still run.
                    if (!Intrinsics.areEqual(text, layoutHolder.text)) {
                        layoutHolder.text = text;
                        TextLayout layout = layoutHolder.layout;
                        if (layout != null) {
                            TextStyle style = state.style;
                            FontFamily.Resolver resolver = state.resolver;
                            int minLines = state.minLines;
                            boolean softWrap = state.softWrap;
                            int overflow = state.overflow;
                            int maxLines = state.maxLines;
                            layout.text = text;
                            layout.style = style;
                            layout.resolver = resolver;
                            layout.minLines = minLines;
                            layout.softWrap = softWrap;
                            layout.overflow = overflow;
                            layout.maxLines = maxLines;
                            // Cached paragraphs, lines and result are cleared, baselines set to
                            // -1, and constraints and size zeroed, so the next measure starts from
                            // nothing.
                            layout.paragraphs = null;
                            layout.lines = null;
                            layout.layoutResult = null;
                            layout.firstBaseline = -1;
                            layout.lastBaseline = -1;
                            layout.constraints = ConstraintsKt.createConstraints(0, 0, 0, 0);
                            layout.size = IntSizeKt.IntSize(0, 0);
                            layout.didOverflow = false;
                        }
                    }
                } else {
                    // The first text creates the holder and its layout with the current density,
                    // and stores the holder on the state.
                    TextLayoutHolder layoutState = new TextLayoutHolder(state.context, text);
                    TextLayout textLayout = new TextLayout(text, state.style, state.resolver, state.minLines, state.softWrap, state.overflow, state.maxLines);
                    textLayout.setDensity(state.getDensityHolder().density);
                    layoutState.layout = textLayout;
                    state.layoutHolder = layoutState;
                }
                // All three invalidations run on every call, whether or not the text changed.
                NodeInvalidation.invalidateSemantics(state);
                NodeInvalidation.invalidateMeasurement(state);
                NodeInvalidation.invalidateDraw(state);
                return true;
            }
            default: {
                BuilderHost scope1 = (BuilderHost) input;
                Transform rotationComponentState = (Transform) captured;
                Sequencer rotationComponent = rotationComponentState.sequencer;
                // dx and dy are passed to rotateAround as its first two arguments, with 0 as the
                // third.
                float angle = rotationComponentState.dx;
                float pivotX = rotationComponentState.dy;
                WorkRequestBuilder builder1 = scope1.getBuilder();
                long tmp1 = builder1.getTimestamp();
                // Same save and restore pattern as case 8, so the rotation applies only while the
                // sequencer runs.
                builder1.getSource().save();
                try {
                    ((TypedWrapper) builder1.history).rotateAround(angle, pivotX, 0L);
                    rotationComponent.run(scope1);
                    return Unit.INSTANCE;
                } finally {
                    builder1.getSource().restore();
                    builder1.setTimestamp(tmp1);
                }
            }
        }
    }

    /**
     * Lets the caller choose any case; captured must have the type that the chosen case casts it
     * to.
     */
    public SwitchLambda(Object captured, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
