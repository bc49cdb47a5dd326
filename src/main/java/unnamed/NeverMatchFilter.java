/*
 * A singleton matcher whose isEmpty always returns false and whose getOrThrow always throws
 * IllegalStateException.
 */
package unnamed;

public final class NeverMatchFilter extends ValueMatcher {
    public static final NeverMatchFilter INSTANCE = new NeverMatchFilter();

    @Override
    public final boolean isEmpty(ValueWrapper2 valueWrapper) {
        return false;
    }

    @Override
    public final Object getOrThrow(ValueWrapper2 valueWrapper) {
        throw new IllegalStateException("");
    }
}
