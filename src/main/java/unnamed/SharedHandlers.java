/*
 * Holds one shared EmptyHandler and one shared DefaultHandler, both created when the class loads.
 */
package unnamed;

public final class SharedHandlers {
    public static final EmptyHandler EMPTY_HANDLER = new EmptyHandler();
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
}
