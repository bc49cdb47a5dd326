package unnamed;

/** An observer in ObserverRegistry; unregistering it goes through CallbackAdapter.unregister. */
public interface RegisteredObserver {
}
