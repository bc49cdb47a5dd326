/*
 * DiffUtil callback for two item types chosen by the constructor: type 0 handles ListEntry and any
 * other value handles ClickPayload. Item identity uses equals on the whole item. Content equality
 * compares only ListEntry keys, or ClickPayload values.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int type;

    public ItemDiffCallback(int i) {
        this.type = i;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ListEntry entry = (ListEntry) obj;
                ListEntry entry2 = (ListEntry) obj2;
                return entry.key.equals(entry2.key);
            default:
                ClickPayload clickPayload = (ClickPayload) obj;
                ClickPayload clickPayload2 = (ClickPayload) obj2;
                // Intrinsics.areEqual is null-safe and treats two nulls as equal.
                return Intrinsics.areEqual(clickPayload.value, clickPayload2.value);
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((ListEntry) obj).equals((ListEntry) obj2);
            default:
                return ((ClickPayload) obj).equals((ClickPayload) obj2);
        }
    }
}
