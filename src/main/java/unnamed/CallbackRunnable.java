/*
 * Delivers an empty options list to a LoadCallback when run.
 */
package unnamed;

import java.util.ArrayList;

/** Posted to the main thread by the icon pack manager: kind 9, no data, gives the callback an empty list. */
public final class CallbackRunnable implements Runnable {
    public final LoadCallback callback;
    public final int kind;

    public CallbackRunnable(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new list on every run, so the callback may keep or change it freely.
        callback.onOptionsLoaded(new ArrayList<>());
    }
}
