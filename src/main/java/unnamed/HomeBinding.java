/*
 * Finds the list and both buttons once, in the constructor, through the id-to-slot table, and
 * keeps them as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/**
 * Binding of lib_home_activity_layout: the icon-pack grid and its two buttons. It has no
 * variables, so there is never a binding to execute.
 */
public final class HomeBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns; slots 1 to 3 are read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView iconPackList;
    public final Button primaryButton;
    public final Button secondaryButton;

    static {
        sViewsWithIds.put(R.id.icon_pack_list, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
    }

    public HomeBinding(View root) {
        // The array has 4 slots, so indices up to 3 fit.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private HomeBinding(View root, Object[] bindings) {
        // With 0 local field ids, nothing here is observed.
        super(null, root, 0);
        this.iconPackList = (RecyclerView) bindings[1];
        this.primaryButton = (Button) bindings[2];
        this.secondaryButton = (Button) bindings[3];
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
