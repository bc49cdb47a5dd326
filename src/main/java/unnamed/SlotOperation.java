/*
 * Two slot-table edits share one class and are chosen by kind. Kind 0 builds a node from a
 * factory, stores it at an anchor's current index and pushes it onto the builder. Kind 1 writes a
 * value into a slot of the current group and tracks observers: a new holder's observer is queued,
 * a replaced holder's observer is recorded as a removal, and a replaced WaiterNode is released.
 * The two name methods label each parameter per kind and fall back to ShapeType.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotOperation extends ShapeType {
    /**
     * Kind 0: int param insertIndex, object params factory and groupAnchor.
     */
    public static final SlotOperation NODE_INSERT = new SlotOperation(1, 2, 0);
    /**
     * Kind 1: int param groupSlotIndex, object param value.
     */
    public static final SlotOperation VALUE_SET = new SlotOperation(1, 1, 1);
    public final int kind;

    public SlotOperation(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    @Override // unnamed.ShapeType
    public final void execute(CellContext cellContext, WorkRequestBuilder workRequestBuilder, LayoutState layoutState, DrawOptions drawOptions) {
        switch (this.kind) {
            case 0:
                // The factory is invoked on every execution, so each run creates a new node.
                Object node = ((kotlin.jvm.functions.Function0) cellContext.getObject(0)).invoke();
                AnchorInfo anchorInfo = (AnchorInfo) cellContext.getObject(1);
                cellContext.getInt(0);
                // The anchor is turned into an index only at execution time.
                layoutState.setNode(layoutState.anchorIndex(anchorInfo), node);
                workRequestBuilder.push(node);
                return;
            default:
                Object value = cellContext.getObject(0);
                int groupSlot = cellContext.getInt(0);
                // A holder's observer is queued before the write, so newly stored values are
                // tracked.
                if (value instanceof RememberObserverHolder) {
                    ((ArrayList) drawOptions.observers).add(((RememberObserverHolder) value).observer);
                }
                // The groupSlot is first resolved relative to currentGroup into a slot index and
                // then into a physical address in slots.
                int address = layoutState.dataIndexToAddress(layoutState.slotIndex(layoutState.currentGroup, groupSlot));
                Object[] slots = layoutState.slots;
                Object previous = slots[address];
                slots[address] = value;
                if (previous instanceof RememberObserverHolder) {
                    // The removal position is counted from the end, for example slotCount 20 and
                    // slot index 15 give 5.
                    drawOptions.recordRemoval(layoutState.slotCount() - layoutState.slotIndex(layoutState.currentGroup, groupSlot), -1, -1, ((RememberObserverHolder) previous).observer);
                    return;
                } else {
                    // Any other previous value is simply overwritten.
                    if (previous instanceof WaiterNode) {
                        ((WaiterNode) previous).release();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // unnamed.ShapeType
    public final String getIntParamName(int index) {
        switch (this.kind) {
            case 0:
                if (index == 0) {
                    return "insertIndex";
                }
                break;
            default:
                if (index == 0) {
                    return "groupSlotIndex";
                }
                break;
        }
        return super.getIntParamName(index);
    }

    @Override // unnamed.ShapeType
    public final String getParamName(int index) {
        switch (this.kind) {
            case 0:
                if (index == 0) {
                    return "factory";
                }
                if (index == 1) {
                    return "groupAnchor";
                }
                break;
            default:
                if (index == 0) {
                    return "value";
                }
                break;
        }
        return super.getParamName(index);
    }
}
