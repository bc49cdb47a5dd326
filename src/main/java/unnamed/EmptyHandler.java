package unnamed;

/** The shared handler that does nothing (SharedHandlers.EMPTY_HANDLER). */
public final class EmptyHandler {
}
