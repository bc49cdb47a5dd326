/*
 * Keeps the entries in LiveData that is created lazily and starts with an empty list, so observers
 * see an empty list, not null, before the first fetch.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The themed-icon entries fetched from the server (NodeBeans of IconMarkBeans), shared by the icon
 * back and decoration sections, which observe them.
 */
public final class IconMarkViewModel extends ViewModel {
    public final Lazy<MutableLiveData<ArrayList>> optionsData = LazyKt.lazy(() -> new MutableLiveData<>(new ArrayList()));
}
