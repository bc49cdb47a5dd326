/*
 * A listener that receives each StateEvent through onEvent.
 */
package unnamed;

public interface StateObserver extends ListenerBase {
    void onEvent(StateEvent event);
}
