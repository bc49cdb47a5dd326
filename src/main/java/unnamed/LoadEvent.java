package unnamed;

/**
 * Base of load events (RetryPolicy is the stateless "Retry" event).
 */
public abstract class LoadEvent {
}
