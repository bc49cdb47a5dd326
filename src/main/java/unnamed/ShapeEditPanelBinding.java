/*
 * Data binding for a panel layout with a shape list, a relation row and four seekbar containers.
 * The static table maps view ids to slots in the array that mapBindings fills, and the constructor
 * passes those views to SeekbarPanelBinding. Nothing is bound to variables, so executeBindings
 * only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

public final class ShapeEditPanelBinding extends SeekbarPanelBinding {
    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 6 hold the listed ids, which is why the
     * array size passed to mapBindings is 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shape_rv, 1);
        sViewsWithIds.put(R.id.relation, 2);
        sViewsWithIds.put(R.id.angle, 3);
        sViewsWithIds.put(R.id.scale, 4);
        sViewsWithIds.put(R.id.offset_x, 5);
        sViewsWithIds.put(R.id.offset_y, 6);
    }

    public ShapeEditPanelBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ShapeEditPanelBinding(View view, Object[] objArr) {
        // Views reach the superclass in the order angle, offset_x, offset_y, scale, then the list,
        // which are slots 3, 5, 6, 4 and 1.
        super(null, view, (SeekbarContainerView) objArr[3], (SeekbarContainerView) objArr[5], (SeekbarContainerView) objArr[6], (SeekbarContainerView) objArr[4], (RecyclerView) objArr[1]);
        LinearLayout relation = (LinearLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A flag of 1 marks a pending first bind, and hasPendingBindings stays true until
            // executeBindings resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
