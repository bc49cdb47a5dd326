/*
 * A RecyclerView decoration that gives every item the same horizontal margin, read once from a
 * dimension resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Spacing around the pages of a horizontal carousel (kind 0, the only kind used). */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final int spacing;

    public ItemSpacingDecoration(Context context, int kind) {
        this.kind = kind;
        // The pixel size is read at construction and kept, so later resource changes do not reach
        // it.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.prime_feature_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets spacing on both sides, so neighbours sit two spacings apart while the
        // first and last items get one. There is no vertical inset.
        outRect.set(spacing, 0, spacing, 0);
    }
}
