package unnamed;

public interface Suspendable {
    Object await(ContextKey key);

    Object awaitWithFlag(boolean flag, ContextKey key);

    void reset();

    Object tryAwait(boolean flag, ContextKey key);
}
