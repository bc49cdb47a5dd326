/*
 * Holds one MutableLiveData that starts true; state() always returns that same instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Whether a section's setting is on, as its card shows it (the card follows state()). */
public final class SettingState {
    private final MutableLiveData<Boolean> state = new MutableLiveData<>(Boolean.TRUE);

    public MutableLiveData<Boolean> state() {
        return state;
    }
}
