/*
 * Data-binding base for a layout with one RecyclerView; the constructor passes component and root
 * view to ViewDataBinding with 0 local fields and keeps the RecyclerView.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHelper extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RecyclerView recyclerView;

    static {
        // Always 0.
        DEFAULT_FLAGS = 0;
    }

    public RecyclerViewHelper(
            DataBindingComponent diffCallback,
            View provider,
            RecyclerView recyclerView) {
        super(diffCallback, provider, 0);
        this.recyclerView = recyclerView;
    }

}
