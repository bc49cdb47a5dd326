/*
 * Implementations receive the loaded icons as a raw List.
 */
package unnamed;

import java.util.List;

/** Told on the main thread when the icons an icon-back section shows have loaded (DispatchTask2 kind 4). */
public interface IconBackCallback {
    void onLoaded(List icons);
}
