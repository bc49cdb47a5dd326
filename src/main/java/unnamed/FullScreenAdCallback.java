/*
 * A single callback, so it can be written as a lambda.
 */
package unnamed;

/** Told when the full-screen ad that its caller waited for is closed. */
public interface FullScreenAdCallback {
    void onAdClosed();
}
