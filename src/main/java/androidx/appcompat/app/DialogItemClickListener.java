/*
 * Forwards a tap on an alert dialog's list item to the dialog's click listener, passing the dialog
 * and the tapped position. The dialog is then dismissed unless the list is single-choice.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams builder;
    public final AlertController dialogHolder;

    public DialogItemClickListener(AlertController.AlertParams builder, AlertController alertDialog) {
        this.builder = builder;
        this.dialogHolder = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int which, long id) {
        AlertController.AlertParams alertParams = this.builder;
        DialogInterface.OnClickListener onClickListener = alertParams.mOnClickListener;
        AlertController alertDialog = this.dialogHolder;
        // mOnClickListener must be set before any tap arrives, because it is called here without a
        // null check.
        onClickListener.onClick(alertDialog.mDialog, which);
        // Single-choice lists stay open after a tap. Any other list closes once the listener
        // returns.
        if (!alertParams.mIsSingleChoice) {
            alertDialog.mDialog.dismiss();
        }
    }
}
