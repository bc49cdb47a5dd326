/*
 * Relays request results into the view model's LiveData with postValue, so results delivered on
 * any thread reach observers on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.lib.request.Request;

import java.util.ArrayList;

/**
 * Hands the themed-icon entries from the server (the cached list first, then a changed one) to
 * the mark view model, which the icon back and decoration sections observe. A failure leaves the
 * list as it was.
 */
public final class IconMarkCallback implements Request.Callback {
    public final IconMarkViewModel viewModel;

    public IconMarkCallback(IconMarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFail(Throwable t) {
    }

    @Override
    public void onResult(ArrayList list) {
        ((MutableLiveData) viewModel.optionsData.getValue()).postValue(list);
    }

    /**
     * A changed list is handled exactly like the first result and replaces the list whole.
     */
    @Override
    public void onUpgrade(ArrayList list) {
        onResult(list);
    }

    @Override
    public void onUpgrade(String version) {
    }
}
