/*
 * A single static map keyed by URL and shared across the process; a second put for the same URL
 * replaces the first listener.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Download progress listeners of the images being loaded, by image URL (the wallpaper preview adds and removes its own). */
public final class ProgressRegistry {
    public static final Map<String, ImageProgressListener> listeners = new HashMap<>();
}
