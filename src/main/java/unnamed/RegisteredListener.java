package unnamed;

/**
 * A listener held in a ListenerRegistry; CallbackDisposable kind 2 removes it when disposed.
 */
public interface RegisteredListener {
}
