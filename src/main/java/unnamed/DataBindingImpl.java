/*
 * Data-binding implementation over 19 views whose binding pass only clears its dirty flags. A
 * static table maps 18 view ids to the numbers 1 through 18. The dirty-flag word is read and
 * written only under this object's lock, so executeBindings and hasPendingBindings always see a
 * consistent value.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.welrovan.oreo.R;

public final class DataBindingImpl extends ColorRolesBinding {

    /**
     * Each listed view id maps to its position in the table, from 1 for the first entry to 18 for
     * the last.
     */
    public static final SparseIntArray sparseIntArray;

    public long mDirtyFlags;

    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.primary, 1);
        sparseIntArray.put(R.id.onPrimary, 2);
        sparseIntArray.put(R.id.primaryContainer, 3);
        sparseIntArray.put(R.id.onPrimaryContainer, 4);
        sparseIntArray.put(R.id.secondary, 5);
        sparseIntArray.put(R.id.onSecondary, 6);
        sparseIntArray.put(R.id.secondaryContainer, 7);
        sparseIntArray.put(R.id.onSecondaryContainer, 8);
        sparseIntArray.put(R.id.tertiary, 9);
        sparseIntArray.put(R.id.onTertiary, 10);
        sparseIntArray.put(R.id.tertiaryContainer, 11);
        sparseIntArray.put(R.id.onTertiaryContainer, 12);
        sparseIntArray.put(R.id.error, 13);
        sparseIntArray.put(R.id.onError, 14);
        sparseIntArray.put(R.id.errorContainer, 15);
        sparseIntArray.put(R.id.background, 16);
        sparseIntArray.put(R.id.surface, 17);
        sparseIntArray.put(R.id.onSurface, 18);
    }

    public DataBindingImpl(DataBindingComponent bindingComponent, View view, View view1, View view2,
            View view3, View view4, View view5, View view6, View view7, View view8, View view9,
            View view10, View view11, View view12, View view13, View view14, View view15,
            View view16, View view17, View view18) {
        super(bindingComponent, view, view1, view2, view3, view4, view5, view6, view7, view8,
                view9, view10, view11, view12, view13, view14, view15, view16, view17, view18);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then reports false
            // until some flag is set again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
