/*
 * Receives the outcome of a load: the options on success, or the throwable that stopped it.
 */
package unnamed;

import java.util.List;

/** Gets the options the icon pack manager loaded, or the error that stopped the load. */
public interface LoadCallback {
    void onOptionsLoaded(List options);

    void onError(Throwable error);
}
