/*
 * Exposes a MutableStateFlow that starts at 1 and a MutableLiveData with no initial value. As
 * ViewModel members, both survive configuration changes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ThemeViewModel2 extends ViewModel {
    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(1);
    public final MutableLiveData liveData = new MutableLiveData();
}
