/*
 * Shared autofill callback whose register and unregister add or remove the single INSTANCE on a
 * given AutofillHelper's autofillManager.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackRegistrar extends AutofillManager.AutofillCallback {

    public static final AutofillCallbackRegistrar INSTANCE = new AutofillCallbackRegistrar();

    public final void register(AutofillHelper view) {
        view.autofillManager.registerCallback(this);
    }

    public final void unregister(AutofillHelper view) {
        view.autofillManager.unregisterCallback(this);
    }
}
