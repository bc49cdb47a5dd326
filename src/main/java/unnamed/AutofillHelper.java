package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillHelper {
    public final AutofillManager autofillManager;
    public final AutofillNodeTree delegate;
    public final StateMachineOwner view;

    public AutofillHelper(StateMachineOwner stateMachineOwner, AutofillNodeTree autofillTree) {
        this.view = stateMachineOwner;
        this.delegate = autofillTree;
        // With no autofill service, construction reports an illegal state. Only on success is the
        // view marked important for autofill.
        AutofillManager systemService = stateMachineOwner.getContext().getSystemService(AutofillManager.class);
        if (systemService != null) {
            this.autofillManager = systemService;
            this.view.setImportantForAutofill(1);
        } else {
            Checks.illegalState("Autofill service could not be located.");
            throw null;
        }
    }
}
