package unnamed;

/** Waits for the answer of a billing call that a time-out (UpdateRunnable kind 27) may cut short. */
public interface BillingCallback {
}
