package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a lifecycle owner together with the wallpaper callback that belongs to it. Both fields are
 * fixed when the holder is created.
 */
public final class LifecycleHolder {
	public final LifecycleOwner owner;
	public final WallpaperLifecycleOwner callback;

	public LifecycleHolder(LifecycleOwner lifecycleOwner, WallpaperLifecycleOwner wallpaperLifecycleOwner) {
		this.owner = lifecycleOwner;
		this.callback = wallpaperLifecycleOwner;
	}
}
