/*
 * A singleton sentinel: a state is reset when it holds this exact INSTANCE, compared by identity.
 */
package unnamed;

/** The value a StateOwner's state holds once reset (RetryAction kind 4). */
public final class ResetMarker {
    public static final ResetMarker INSTANCE = new ResetMarker();

    private ResetMarker() {
    }
}
