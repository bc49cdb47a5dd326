/*
 * Holds one Action to run later; execute is all an action has to supply.
 */
package unnamed;

/** An action held back to run later on a background thread (BackgroundTask2 kind 0). */
public final class DeferredAction {
    public interface Action {
        void execute();
    }

    public final Action handler;

    public DeferredAction(Action handler) {
        this.handler = handler;
    }
}
