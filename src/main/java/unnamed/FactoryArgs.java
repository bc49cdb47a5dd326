/*
 * Pairs a source with its callback as two final fields, set once at construction.
 */
package unnamed;

/** What an InstanceFactory builds its data requests from: the source and who gets the data. */
public final class FactoryArgs {
    public final Object source;
    public final Object callback;

    public FactoryArgs(Object source, Object callback) {
        this.source = source;
        this.callback = callback;
    }
}
