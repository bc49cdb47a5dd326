/*
 * The homeColors data starts empty, and observers see each colour value set on it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The colours of the wallpaper the picker shows, shared by its sections. */
public final class WallpaperColorViewModel extends ViewModel {
    public final MutableLiveData homeColors = new MutableLiveData();
}
