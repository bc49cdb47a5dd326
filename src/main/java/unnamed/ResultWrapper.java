/*
 * Holds the outcome untyped: value is either the payload or a Result.Failure, and failure() tells
 * them apart by type, giving null for a payload.
 */
package unnamed;

/**
 * The outcome of a fetch as ConfigFetcher returns it: a ConfigPayload, or the failure made by
 * ResultKt.createFailure. It stands for a boxed kotlin.Result, which Java can't box.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null when the fetch gave a result. */
    public final Throwable failure() {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
