/*
 * Holds the list in a raw-typed LiveData that starts with no value, so observers see nothing until
 * it is set.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The icon-pack list of the editor's home screen; LoadTask fills it off the main thread.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final MutableLiveData iconPacks = new MutableLiveData();

    public HomeViewModel(Application application) {
        super(application);
    }
}
