/*
 * Dialog button handler that starts the activity's folder-picker launcher with a file URI of the
 * public Pictures/icon_studio folder.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.galnerel.edit.studio.MainActivity;

/**
 * OK of the file-permission dialog: opens the folder picker at Pictures/icon_studio.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public PermissionDialogListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no launcher set, the click does nothing.
        if (activity.permissionLauncher != null) {
            // The path comes from the shared Pictures directory, with icon_studio appended.
            activity.permissionLauncher.launch(Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio"));
        }
    }
}
