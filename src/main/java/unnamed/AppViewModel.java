/*
 * Lists the file names in one per-key image folder and publishes them as LiveData.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's own images of one kind for the icon editor ("texture", "decoration" ...): the names of
 * the files in <external files>/icon_studio/<key>, sorted, read when the model is made.
 */
public final class AppViewModel extends AndroidViewModel {
    public final String key;
    public final MutableLiveData<List<String>> backgroundLiveData = new MutableLiveData<>();

    public AppViewModel(Application application, String key) {
        super(application);
        this.key = key;
        // The folder sits under the app's external files directory. This code never creates it.
        File dir = new File(application.getExternalFilesDir(null), "icon_studio/" + key);
        String[] names = dir.list();
        List<String> files = new ArrayList<>();
        // list() returns null when the folder is missing or cannot be read, and then an empty list
        // is published. Sorting uses natural String order, so uppercase names come before
        // lowercase ones.
        if (names != null) {
            Arrays.sort(names);
            files.addAll(Arrays.asList(names));
        }
        // setValue has to run on the main thread, so the model must be constructed there.
        backgroundLiveData.setValue(files);
    }
}
