package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ThemeViewModel2 extends ViewModel {
    /**
     * Both holders last as long as the ViewModel; liveData starts with no value.
     */
    public final StateFlow stateHolder = new StateFlow(1);
    public final MutableLiveData liveData = new MutableLiveData();
}
