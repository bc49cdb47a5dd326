package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public InsetsSnapshot lastInsets;
    public final InsetsApplier delegate;

    public InsetsListener(View view, InsetsApplier listener) {
        this.view = view;
        this.delegate = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

        // Below API 30, insets equal to the last ones go to the delegate without updating
        // lastInsets or requesting another pass. New insets there get one more insets request
        // after the delegate runs.
        InsetsSnapshot compat = InsetsSnapshot.ofAttached(v, insets);

        if (Build.VERSION.SDK_INT < 30) {
            LegacyInsetsHelper.attachInsets(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return delegate.onApplyWindowInsets(v, compat).getWindowInsets();
            }
        }

        this.lastInsets = compat;
        InsetsSnapshot result = delegate.onApplyWindowInsets(v, compat);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.getWindowInsets();
        }
        WeakHashMap animators = ViewSupport.animatorMap;
        InsetsRequester.requestApplyInsets(v);
        return result.getWindowInsets();
    }
}
