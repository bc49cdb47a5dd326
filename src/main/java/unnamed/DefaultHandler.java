package unnamed;

/** The shared default handler (SharedHandlers.DEFAULT_HANDLER). */
public final class DefaultHandler {
}
