package unnamed;

/**
 * A ResultCallback that declares no behaviour of its own.
 */
public final class NoOpCallback implements ResultCallback {
}
