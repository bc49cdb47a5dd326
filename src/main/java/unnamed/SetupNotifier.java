/*
 * Carries a billing client object, fixed at construction, for reporting setup.
 */
package unnamed;

/** Tells a billing client's setup listener how the setup ended (TaskRunnable's default kind). */
public final class SetupNotifier {
    public final Object client;

    public SetupNotifier(Object client) {
        this.client = client;
    }
}
