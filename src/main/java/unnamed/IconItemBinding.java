/*
 * Data-binding class for an item layout with a root ConstraintLayout and four ImageViews, found by
 * id through viewIdToIndex and passed to ItemBindingBase. It has no bound variables. dirtyFlags
 * starts at 1 to request one rebind, and executeBindings only resets it to 0, after which
 * hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.oreo.R;

public final class IconItemBinding extends ItemBindingBase {
	public long dirtyFlags;
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	public IconItemBinding(View root) {
		// Five slots: index 0 is the root, and 1 to 4 are filled through the id table.
		this(root, mapBindings(null, root, 5, null, viewIdToIndex));
	}

	private IconItemBinding(View root, Object[] bindings) {
		super(null, root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
		this.dirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag((Object)null);
		this.setRootTag(root);
		synchronized (this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	static {
		viewIdToIndex.put(R.id.iv, 1);
		viewIdToIndex.put(R.id.select, 2);
		viewIdToIndex.put(R.id.delete, 3);
		viewIdToIndex.put(R.id.add, 4);
	}

	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	public final boolean hasPendingBindings() {
		boolean pending;
		synchronized (this) {
			pending = this.dirtyFlags != 0L;
		}

		return pending;
	}
}
