package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AdapterOwner builder;
    public final LayoutProvider dialogHolder;

    public DialogItemClickListener(AdapterOwner builder, LayoutProvider alertDialog) {
        this.builder = builder;
        this.dialogHolder = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int which, long id) {
        AdapterOwner alertParams = this.builder;
        DialogInterface.OnClickListener onClickListener = alertParams.onClickListener;
        LayoutProvider alertDialog = this.dialogHolder;
        onClickListener.onClick(alertDialog.dialog, which);
        // Single-choice lists stay open after a tap; other lists dismiss right after the click is
        // forwarded.
        if (!alertParams.isSingleChoice) {
            alertDialog.dialog.dismiss();
        }
    }
}
