/*
 * Lifecycle owner that also exposes a saved-state registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface WallpaperLifecycleOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
