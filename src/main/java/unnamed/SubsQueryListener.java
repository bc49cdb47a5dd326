/*
 * Takes all its behaviour from InAppQueryListener; it declares only a constructor that passes the
 * task through.
 */
package unnamed;

/** Hands the Play Billing details of the prime screen's subscriptions (BillingQueryTask kind 0) to the screen, as InAppQueryListener does. */
public final class SubsQueryListener extends InAppQueryListener {
    public SubsQueryListener(BillingQueryTask task) {
        super(task);
    }
}
