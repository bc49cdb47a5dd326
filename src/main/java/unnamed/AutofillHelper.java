/*
 * Binds a view to the platform AutofillManager and an AutofillTree; construction throws
 * IllegalStateException when the view's context provides no AutofillManager.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.View;
import androidx.compose.ui.autofill.AutofillTree;

public final class AutofillHelper {
    public final AutofillManager autofillManager;
    public final AutofillTree delegate;
    public final View view;

    public AutofillHelper(View stateMachineOwner, AutofillTree autofillTree) {
        this.view = stateMachineOwner;
        this.delegate = autofillTree;
        AutofillManager systemService = stateMachineOwner.getContext().getSystemService(AutofillManager.class);
        if (systemService != null) {
            this.autofillManager = systemService;
            // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
            this.view.setImportantForAutofill(1);
        } else {
            throw new IllegalStateException("Autofill service could not be located.");
        }
    }
}
