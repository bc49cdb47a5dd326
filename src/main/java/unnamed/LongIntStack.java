/*
 * Two fields, data and size, change meaning with the constructor. They act as a growable long set,
 * an int stack, a Glide bitmap-to-bytes transcoder, a list-update forwarder that shifts positions,
 * or a list with a read cursor. Every method casts data to the type its role expects, so calling a
 * method from another role throws ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.recyclerview.widget.ListUpdateCallback;
import com.bumptech.glide.load.Options;

public final class LongIntStack implements ResourceTranscoder, ListUpdateCallback {
    public Object data;
    public int size;

    public LongIntStack(int mode) {
        // Mode 3 starts with a one-element list and size 1, so hasRemaining is false at once. Mode
        // 4 gives an empty int stack of capacity 10. Any other mode sets JPEG at quality 100 for
        // transcode.
        switch (mode) {
            case 3:
                this.size = 1;
                this.data = Collections.singletonList(null);
                return;
            case 4:
                this.data = new int[10];
                return;
            default:
                Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
                this.data = jpeg;
                this.size = 100;
        }
    }

    public final void add(long value) {
        // Duplicates are skipped, so stored values stay unique; contains scans linearly, making
        // each add cost O(size).
        if (!contains(value)) {
            int count = this.size;
            long[] values = (long[]) this.data;

            if (count >= values.length) {
                // Growth takes the larger of one more slot or double the length; for example,
                // length 4 becomes 8 and length 0 becomes 1.
                int newSize = Math.max(count + 1, 2 * values.length);
                this.data = Arrays.copyOf(values, newSize);
            }
            ((long[]) this.data)[count] = value;
            if (count >= this.size) {
                this.size = count + 1;
            }
        }
    }

    public final boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (((long[]) this.data)[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * The insert, remove, change and move callbacks all add size as an offset; for example, with
     * size 3, an insert at 0 reaches the delegate at 3.
     */
    @Override
    public final void onInserted(int position, int count) {
        ((TypedDelegate) this.data).onInserted(position + this.size, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        ((TypedDelegate) this.data).onRemoved(position + this.size, count);
    }

    public final boolean hasRemaining(){
        return this.size < ((List) data).size();
    }

    public final int pop(){
        // There is no bounds check here: popping an empty stack throws
        // ArrayIndexOutOfBoundsException.
        return ((int[]) data)[--size];
    }

    public final void push(int x) {
        int sz = this.size;
        int[] arr = (int[]) this.data;
        if (sz >= arr.length) {
            this.data = Arrays.copyOf(arr, arr.length * 2);
        }
        ((int[]) this.data)[this.size++] = x;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        ((TypedDelegate) this.data).onChanged(position + this.size, count, payload);
    }

    @Override
    public final Resource transcode(Resource bitmapReference, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapReference.get()).compress((Bitmap.CompressFormat) this.data, this.size, byteArrayOutputStream);
        // Recycling comes after compress, since the bitmap must still be valid while it is
        // encoded; the bytes are then wrapped in a new resource.
        bitmapReference.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        TypedDelegate delegate = (TypedDelegate) this.data;
        int size = this.size;
        delegate.onMoved(fromPosition + size, toPosition + size);
    }

    public void removeAt(int index) {
        int limit = this.size;
        // Shifts later entries left and ignores indexes at or past size. For example, removing
        // index 0 from [5,7,9] leaves [7,9], with a stale 9 beyond size.
        if (index < limit) {
            for (int i = index; i < limit - 1; i++) {
                long[] area = (long[]) this.data;
                area[i] = area[i + 1];
            }
            this.size--;
        }
    }

    public LongIntStack() {

    }

    public LongIntStack(Object data, int size) {
        this.data = data;
        this.size = size;
    }

    public LongIntStack(int mode, ArrayList data) {
        switch (mode) {
            case 7:
                this.data = data;
                return;
            default:
                this.size = 0;
                this.data = data;
        }
    }
}
