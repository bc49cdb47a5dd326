/*
 * Coalesces list updates before they reach target: touching inserts, touching removes and
 * overlapping changes that share one payload object grow a single pending range. That range is
 * sent only when a different update arrives, on onMoved, or on dispatchBatch(). Callers must call
 * dispatchBatch() after their last update, or the final batch is never sent.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback target;
    public int batchCount = -1;
    public Object batchPayload = null;
    public int batchPosition = -1;
    /**
     * 0 means nothing is pending; 1, 2 and 3 mark insert, remove and change.
     */
    public int batchType = 0;

    public BatchingListUpdateCallback(ListUpdateCallback listUpdateCallback) {
        this.target = listUpdateCallback;
    }

    public final void dispatchBatch() {
        int type = this.batchType;
        if (type != 0) {
            if (type == 1) {
                this.target.onInserted(this.batchPosition, this.batchCount);
            } else if (type != 2) {
                if (type == 3) {
                    this.target.onChanged(this.batchPosition, this.batchCount, this.batchPayload);
                }
            } else {
                this.target.onRemoved(this.batchPosition, this.batchCount);
            }
            // Position and count are left as they are; batchType 0 makes them ignored.
            this.batchPayload = null;
            this.batchType = 0;
        }
    }

    @Override
    public final void onInserted(int position, int count) {
        if (this.batchType == 1) {
            int start = this.batchPosition;
            // E.g. pending 5 count 2, then insert 7 count 3, gives 5 count 5.
            if (position >= start && position <= start + this.batchCount) {
                this.batchCount += count;
                this.batchPosition = Math.min(position, start);
                return;
            }
        }
        dispatchBatch();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchType = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        if (this.batchType == 2) {
            int start = this.batchPosition;
            // E.g. pending 5 count 2, then remove 3 count 2, gives 3 count 4.
            if (start >= position && start <= position + count) {
                this.batchCount += count;
                this.batchPosition = position;
                return;
            }
        }
        dispatchBatch();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchType = 2;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        int end;
        if (this.batchType == 3) {
            int start = this.batchPosition;
            int lastCount = this.batchCount;
            // Payloads compare by identity; e.g. 2 count 3, then 4 count 4, gives 2 count 6.
            if (position <= start + lastCount && (end = position + count) >= start && this.batchPayload == payload) {
                this.batchPosition = Math.min(position, start);
                this.batchCount = Math.max(lastCount + start, end) - this.batchPosition;
                return;
            }
        }
        dispatchBatch();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchPayload = payload;
        this.batchType = 3;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched, and flushing first keeps the target's order of events.
        dispatchBatch();
        this.target.onMoved(fromPosition, toPosition);
    }
}
