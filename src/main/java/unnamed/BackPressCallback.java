/*
 * Back-press callback that starts enabled, via super(true), and hands each back press to the
 * stored function, passing itself as the argument.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends OnBackPressedCallback {
    public final Function1 onBack;

    public BackPressCallback(Function1 backHandler) {
        super(true);
        this.onBack = backHandler;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke(this);
    }
}
