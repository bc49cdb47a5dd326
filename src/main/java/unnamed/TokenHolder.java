/*
 * The listener is held here so the disposal can reach it later.
 */
package unnamed;

/** Holds the listener that DisposableAction kind 2 drops when its effect is disposed. */
public final class TokenHolder {
    public Object listener;
}
