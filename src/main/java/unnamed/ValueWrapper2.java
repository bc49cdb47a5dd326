package unnamed;

/**
 * Holds a single immutable delegate reference.
 */
public final class ValueWrapper2 {
    public final ContinuationDelegate value;

    public ValueWrapper2(ContinuationDelegate valueChanged) {
        this.value = valueChanged;
    }
}
