/*
 * Example: a Result.Failure yields its exception; any other object, including null, yields null.
 */
package unnamed;

import kotlin.Result;

/** Reads a kotlin.Result value held as a plain Object (a value, or a Result.Failure). */
public final class ResultUtils {

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
