/*
 * Compares two resolved services by their loaded labels, using the Collator of the default locale.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

/** Orders live wallpaper services by their label, as the user's language sorts. */
public final class ServiceComparator implements Comparator<ResolveInfo> {
    private final PackageManager packageManager;
    private final Collator collator = Collator.getInstance();

    public ServiceComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public int compare(ResolveInfo left, ResolveInfo right) {
        // Labels are loaded on every comparison; String.valueOf turns a null label into the text
        // null instead of failing.
        return collator.compare(String.valueOf(left.loadLabel(packageManager)), String.valueOf(right.loadLabel(packageManager)));
    }
}
