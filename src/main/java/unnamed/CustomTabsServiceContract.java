package unnamed;

import android.os.IInterface;

/**
 * Interface to the Custom Tabs service.
 */
public interface CustomTabsServiceContract extends IInterface {
    /**
     * The replace call yields android.support.customtabs.ICustomTabsService, which must equal the
     * descriptor the service's binder uses.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
