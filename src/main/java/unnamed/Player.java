/*
 * Holds one Listener, created with the player and never replaced, whose callback slot other code
 * sets.
 */
package unnamed;

/** A media player whose listener forwards playback events to the callback set on it (SwitchLambda kind 17). */
public final class Player {
    public final Listener listener = new Listener();

    public static final class Listener {
        public Object callback;
    }
}
