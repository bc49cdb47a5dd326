/*
 * Accessibility delegate that adds a fixed unique id to a view's node info after the default
 * initialisation. This happens only on API 33 and later.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class UniqueIdAccessibilityDelegate extends View.AccessibilityDelegate {
    public final String uniqueId;

    public UniqueIdAccessibilityDelegate(String str) {
        super();
        this.uniqueId = str;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // AccessibilityNodeInfo.setUniqueId exists only from API 33, so on earlier releases the id
        // is left out.
        if (Build.VERSION.SDK_INT >= 33) {
            info.setUniqueId(this.uniqueId);
        }
    }
}
