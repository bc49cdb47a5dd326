package unnamed;

/**
 * A WorkManager operation's failure state with its cause (Operation.State.FAILURE, whose base
 * cannot be extended outside WorkManager).
 */
public final class FailureState {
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
