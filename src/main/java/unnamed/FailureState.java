package unnamed;

/**
 * Load state that carries the failure cause.
 */
public final class FailureState extends LoadState {
    public final Throwable error;

    public FailureState(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        // Throws NullPointerException if the error is null.
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
