package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes a saved-state registry.
 */
public interface WallpaperLifecycleOwner extends LifecycleOwner {
    StateRegistry getSavedStateRegistry();
}
