/*
 * Pairs a source with a callback, both untyped and fixed at construction.
 */
package unnamed;

/** A request for data from a source, answered to its callback. */
public final class DataRequest {
    public final Object source;
    public final Object callback;

    public DataRequest(Object source, Object callback) {
        this.source = source;
        this.callback = callback;
    }
}
