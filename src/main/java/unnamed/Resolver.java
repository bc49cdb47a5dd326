package unnamed;

/**
 * Looks up a value for a context key.
 */
public interface Resolver {
    public abstract Object resolve(ContextKey contextKey);
}
