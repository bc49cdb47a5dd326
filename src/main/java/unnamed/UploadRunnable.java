/*
 * Unlike Runnable.run, this run may throw checked exceptions, which the caller has to catch.
 */
package unnamed;

/** A call into a request's upload provider or callback, which may throw. */
public interface UploadRunnable {
    void run() throws Exception;
}
