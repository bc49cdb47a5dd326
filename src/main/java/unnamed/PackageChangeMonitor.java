/*
 * Keeps the listeners for packages being installed, changed or removed, and for packages on
 * external storage coming and going. Each callback gets the package names and the user they
 * concern.
 */
package unnamed;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands package broadcasts (MultiActionReceiver kind 2) to its callbacks: a package added, changed
 * or removed, and packages on external storage becoming available or unavailable.
 */
public final class PackageChangeMonitor {
    private final List<Callback> callbacks = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers register by adding to it.
     */
    public List<Callback> getCallbacks() {
        return callbacks;
    }

    public interface Callback {
        void onPackageRemoved(String packageName, UserHandle user);

        void onPackageAdded(String packageName, UserHandle user);

        void onPackageChanged(String packageName, UserHandle user);

        void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing);

        void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing);
    }
}
