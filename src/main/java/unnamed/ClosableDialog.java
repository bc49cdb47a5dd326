/*
 * Installs the given compose view as its whole content in the constructor and keeps a reference to
 * it for later disposal.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.AbstractComposeView;

/** A dialog showing composed content; DisposableAction kind 1 dismisses it and disposes the content. */
public class ClosableDialog extends ComponentDialog {
    public final AbstractComposeView composeView;

    public ClosableDialog(Context context, AbstractComposeView composeView) {
        super(context);
        this.composeView = composeView;
        setContentView(composeView);
    }
}
