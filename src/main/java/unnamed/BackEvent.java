/*
 * Thin wrapper that carries the library's back event.
 */
package unnamed;

import androidx.activity.BackEventCompat;

/** A back gesture's start event as BackCallbackHolder hands it on (MultiCaseLambda kind 13). */
public final class BackEvent {
    public final BackEventCompat event;

    public BackEvent(BackEventCompat event) {
        this.event = event;
    }
}
