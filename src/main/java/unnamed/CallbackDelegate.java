package unnamed;

/** Marks a callback that hands its work to a delegate. */
public interface CallbackDelegate {
}
