/*
 * Links a service connection back to the BillingServiceClient it reports to.
 */
package unnamed;

/** The service connection of a BillingServiceClient; told of a disconnect, it tells the client's listener. */
public final class BillingServiceConnection {
    public final BillingServiceClient client;

    public BillingServiceConnection(BillingServiceClient client) {
        this.client = client;
    }
}
