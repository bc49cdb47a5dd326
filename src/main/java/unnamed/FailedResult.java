/*
 * Holds a non-null Throwable as a failure value. The constructor throws NullPointerException on
 * null through getClass.
 */
package unnamed;

public final class FailedResult {
    public final Throwable failure;

    static {
        new FailedResult(new FailureCause("Failure occurred while trying to finish a future.", 0));
    }

    public FailedResult(Throwable failure) {
        failure.getClass();
        this.failure = failure;
    }
}
