package unnamed;

/**
 * Marker base of listener interfaces (StateObserver, PlaybackListener).
 */
public interface ListenerBase {
}
