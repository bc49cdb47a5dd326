/*
 * Implements ApplyCallback by ignoring both success and error.
 */
package unnamed;

public final class NoOpCallback implements ApplyCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable error) {
    }
}
