/*
 * Callback for a section's option load, with separate paths for the loaded list and the failure.
 */
package unnamed;

import java.util.List;

/** Gets the options a section loaded, or the error that stopped the load. */
public interface OptionsLoadedListener extends LoadCallback {
    void onOptionsLoaded(List options);

    void onError(Throwable error);
}
