/*
 * Reports current grant states to the activity as if a permission request had just finished. It
 * checks each permission through PackageManager and calls onRequestPermissionsResult with the same
 * request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

public final class PermissionResultRunnable implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public PermissionResultRunnable(int requestCode, Activity activity, String[] permissions) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        String[] requested = permissions;
        int[] grantResults = new int[requested.length];
        Context context = activity;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        int length = requested.length;
        for (int i = 0; i < length; i++) {
            // Each entry is PERMISSION_GRANTED or PERMISSION_DENIED for this app's package.
            grantResults[i] = packageManager.checkPermission(requested[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(requestCode, requested, grantResults);
    }
}
