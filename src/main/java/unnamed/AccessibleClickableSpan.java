/*
 * Turns a tap on a span of text into an accessibility action: onClick puts the span's id into a
 * Bundle and asks the host node to perform the stored action with it.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan
{
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int virtualId;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat host, int virtualId) {
        this.spanId = spanId;
        this.host = host;
        this.virtualId = virtualId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        int key = this.spanId;

        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", key);

        AccessibilityNodeInfoCompat owner = this.host;

        // virtualId goes in as the action id of performAction, and the bundle carries the span id
        // as its argument.
        owner.performAction(this.virtualId, bundle);
    }
}
