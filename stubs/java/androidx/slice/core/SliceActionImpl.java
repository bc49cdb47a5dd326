// Stand-in for AndroidX Slice's SliceActionImpl (androidx.slice:slice-core is not served): an action of a slice,
// with the item that sends it.
package androidx.slice.core;

import androidx.slice.SliceItem;

/**
 * Keeps only the action item, unlike the library's action, which also has a title and an icon.
 */
public class SliceActionImpl {
    private final SliceItem actionItem;

    public SliceActionImpl(SliceItem actionItem) {
        this.actionItem = actionItem;
    }

    public SliceItem getActionItem() {
        return actionItem;
    }
}
