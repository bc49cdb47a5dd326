/*
 * Fragment that shows the options list in a four-column grid. onCreateView inflates the layout,
 * keeps its data binding and attaches the adapter, while setOptions swaps the list contents and
 * refreshes that adapter. The adapter exists from construction, so setOptions can run before or
 * after the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.bean.IconConfig;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class IconDecorationFragment extends androidx.fragment.app.Fragment {
    public IconConfig iconConfig;
    public final ArrayList options = new ArrayList<>();
    public final MultiViewAdapter adapter = new MultiViewAdapter(this, 0);
    public Object presenter;
    public RecyclerViewHelper binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        // attachToRoot is false; the caller adds the view to the container.
        View view = layoutInflater.inflate(R.layout.lib_icon_edit_fragment_container,
                viewGroup, false);
        int i = RecyclerViewHelper.DEFAULT_FLAGS;
        // If the binding is null, onCreateView ends in a throw after Intrinsics.throwUninitializedPropertyAccessException instead of
        // returning a view.
        RecyclerViewHelper fragmentBinding = DataBindingUtil.bind(view);
        fragmentBinding.getClass();
        this.binding = fragmentBinding;
        RecyclerView recyclerView = fragmentBinding.recyclerView;
        getContext();
        // Span count 4, orientation 1 (vertical), not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, 1, false));
        RecyclerViewHelper currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.recyclerView.setAdapter(adapter);
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The same list instance is refilled, so references to options stay valid; the input's
     * elements are copied, not the list held.
     */
    public final void setOptions(ArrayList arrayList) {
        options.clear();
        options.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }
}
