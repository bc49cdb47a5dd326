package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Keeps a lifecycle owner together with the saved-state registry owner that belongs to it. Both fields are
 * fixed when the holder is created.
 */
public final class LifecycleHolder {
	public final LifecycleOwner owner;
	public final SavedStateRegistryOwner callback;

	public LifecycleHolder(LifecycleOwner lifecycleOwner, SavedStateRegistryOwner wallpaperLifecycleOwner) {
		this.owner = lifecycleOwner;
		this.callback = wallpaperLifecycleOwner;
	}
}
