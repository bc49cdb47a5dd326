/*
 * Holds the state the icon pack pages share: the page list and start index given at construction,
 * the current pack, and two LiveData holders for the applied name and for whether anything was
 * applied.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The icon pack pages (MultiViewAdapter 3): the packs shown from page index on, an optional extra
 * page, and the pack applied from them (stored as "icon_pack_name", posted to viewModel.packName).
 */
public final class IconPackPagesHolder implements OptionHost {
    public final FragmentActivity activity;
    public final Context context;
    /**
     * Kept by reference, so changes the owner makes to the list show here.
     */
    public final ArrayList pages;
    public final int index;
    public Object extra;
    public final PackViewModel viewModel;
    public final SelectionState selectionState = new SelectionState();
    public IconPackInfo currentPack;

    public IconPackPagesHolder(FragmentActivity activity, ArrayList pages, int index, PackViewModel viewModel) {
        this.activity = activity;
        this.context = activity;
        this.pages = pages;
        this.index = index;
        this.viewModel = viewModel;
    }

    /** The applied pack's name, for whoever shows it. */
    public static final class PackViewModel extends ViewModel {
        /**
         * Lazy, raw-typed LiveData created on first access with no value, so observers get nothing
         * until a name is posted.
         */
        public final Lazy packName = LazyKt.lazy(MutableLiveData::new);
    }

    /** Whether a pack was applied from the pages. */
    public static final class SelectionState {
        /**
         * Starts false, so observers read not-applied until something sets it.
         */
        private final MutableLiveData<Boolean> applied = new MutableLiveData<>(Boolean.FALSE);

        public MutableLiveData<Boolean> appliedFlag() {
            return applied;
        }
    }
}
