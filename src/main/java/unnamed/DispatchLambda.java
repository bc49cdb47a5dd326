/*
 * Runs one of several small actions chosen by an integer code, using two captured objects whose
 * types depend on that code. Code 0 reacts to a scroll by refreshing accessibility state, 1
 * applies a state change, 2 writes an editor value, 3 reads the font family resolver, 4 collects
 * semantics into a config along a node path, and any other code places a layout element. Every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Invokable {
    /**
     * Selects the branch in invoke; view and dy are cast to different types in each branch, so
     * they must match the code used at construction.
     */
    public final int action;
    public final Object view;
    public final Object dy;

    public DispatchLambda(int action, Object view, Object dy) {
        super(0);
        this.action = action;
        this.view = view;
        this.dy = dy;
    }

    @Override
    public final Object invoke() {
        Object first = this.view;
        Object second = this.dy;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                SemanticsAccessibilityHelper helper = (SemanticsAccessibilityHelper) second;
                ScrollObservation observation = (ScrollObservation) first;
                ScrollRange horizontalRange = observation.horizontalRange;
                ScrollRange verticalRange = observation.verticalRange;
                Float lastHorizontalValue = observation.lastHorizontalValue;
                Float lastVerticalValue = observation.lastVerticalValue;
                // The delta is the current range value minus the last recorded one, or 0 when
                // either is missing. For example, last 10 and now 25 give 15, and a first call
                // with no recorded value gives 0.
                float deltaX = horizontalRange != null && lastHorizontalValue != null
                        ? ((Number) horizontalRange.value.invoke()).floatValue() - lastHorizontalValue.floatValue()
                        : 0.0f;
                float deltaY = verticalRange != null && lastVerticalValue != null
                        ? ((Number) verticalRange.value.invoke()).floatValue() - lastVerticalValue.floatValue()
                        : 0.0f;
                // Only a real scroll refreshes accessibility state: the focused node's info is
                // rebuilt, the view is invalidated, and the scrolled node's ranges are stored
                // under its virtual id before its subtree is reported as changed.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = helper.toVirtualViewId(observation.nodeId);
                    SemanticsEntry focusedEntry = (SemanticsEntry) helper.getCurrentNodes().get(helper.focusedVirtualViewId);
                    if (focusedEntry != null) {
                        // An IllegalStateException while rebuilding the focused node info is
                        // swallowed, so the invalidate and range updates below still run.
                        try {
                            AccessibilityNodeRef nodeRef = helper.focusedNodeRef;
                            if (nodeRef != null) {
                                nodeRef.update(helper.createNodeInfo(focusedEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    helper.view.invalidate();
                    SemanticsEntry scrolledEntry = (SemanticsEntry) helper.getCurrentNodes().get(virtualId);
                    if (scrolledEntry != null) {
                        SemanticsNodeInfo node = scrolledEntry.node;
                        if (node != null) {
                            LayoutNode layoutNode = node.layoutNode;
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    helper.horizontalScrollRanges.put(virtualId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    helper.verticalScrollRanges.put(virtualId, verticalRange);
                                }
                                helper.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // The last values are recorded even when nothing moved, so the next call measures
                // its delta from this reading.
                if (horizontalRange != null) {
                    observation.lastHorizontalValue = (Float) horizontalRange.value.invoke();
                }
                if (verticalRange != null) {
                    observation.lastVerticalValue = (Float) verticalRange.value.invoke();
                }
                return unit;
            }
            case 1: {
                ((StateHolder) first).apply((StateChange) second);
                return unit;
            }
            case 2: {
                EditorValue newValue = (EditorValue) first;
                long selection = newValue.selection;
                MutableValueState state = (MutableValueState) second;
                // The state is written only when the selection range or the composition differs; a
                // value that matches on both is dropped even if other fields changed.
                if (!RangeUtils.sameRange(selection, ((EditorValue) state.getValue()).selection)
                        || !Intrinsics.areEqual(newValue.composition, ((EditorValue) state.getValue()).composition)) {
                    state.setValue(newValue);
                }
                return unit;
            }
            case 3:
                ((ValueRef) first).value = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) second, CompositionLocalsKt.getLocalFontFamilyResolver());
                return unit;
            case 4: {
                NodeList nodes = NodeList.of((LayoutNode) first);
                ValueRef configRef = (ValueRef) second;
                // Nothing is collected unless the head's childKindSet has the 8 bit; when it does,
                // each node from the tail up through its parents that carries the bit is walked
                // depth first.
                if ((((TreeNode) nodes.head).childKindSet & 8) != 0) {
                    for (TreeNode node = (TailNode) nodes.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            TreeNode current = node;
                            GrowableArray pending = null;
                            // The walk keeps the next node in current and uses pending as a stack.
                            // A source node is applied to the config in configRef, and the next
                            // node is then popped from pending.
                            while (current != null) {
                                if (current instanceof SemanticsSource) {
                                    SemanticsSource source = (SemanticsSource) current;
                                    // A clearing source starts a fresh config, and later sources on
                                    // the path write into that one.
                                    if (source.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configRef.value = config;
                                        config.clearing = true;
                                    }
                                    if (source.mergesDescendants()) {
                                        ((SemanticsConfig) configRef.value).merging = true;
                                    }
                                    source.applyTo((SemanticsConfig) configRef.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingTreeNode) {
                                    TreeNode delegate = ((DelegatingTreeNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new GrowableArray(new TreeNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Zero or several delegate matches, and every source node, fall
                                // through to taking the next node from pending.
                                current = NodeTraversal.pop(pending);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                VisibilityStateTracker tracker = (VisibilityStateTracker) first;
                PlacementParent parent = PlacementParent.of(tracker.getProvider());
                LayerContext context;
                // Uses the placement parent's layer context when there is one; otherwise a
                // DefaultLayerContext is built from the tracker's owner, which requireOwner must
                // resolve.
                if (parent == null || (context = parent.context) == null) {
                    StateMachineOwner owner = (StateMachineOwner) OwnerLookup.requireOwner(tracker.owner);
                    int flags = LayerConfig.flags;
                    context = new DefaultLayerContext(owner);
                }
                PendingState pendingState = (PendingState) second;
                UnaryCallback layerBlock = pendingState.layerBlock;
                // Both branches attach a CoordinatorPlacement for the provider to the context and
                // place it at the pending position shifted by the provider's own offset, with the
                // pending zIndex. They differ only in whether a layer block is passed.
                if (layerBlock == null) {
                    CoordinatorPlacement provider = new CoordinatorPlacement(tracker.getProvider());
                    long position = pendingState.position;
                    float zIndex = pendingState.zIndex;
                    LayerContext.attach(context, provider);
                    provider.place(OffsetMath.add(position, provider.offset), zIndex, null);
                } else {
                    CoordinatorPlacement provider = new CoordinatorPlacement(tracker.getProvider());
                    long position = pendingState.position;
                    float zIndex = pendingState.zIndex;
                    LayerContext.attach(context, provider);
                    provider.place(OffsetMath.add(position, provider.offset), zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}
