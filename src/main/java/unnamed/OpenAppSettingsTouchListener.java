/*
 * Opens the system app-details settings screen for appInfo's package when the view receives a
 * touch down. It goes through a chooser with an empty title, started from the host's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.sidebar.SidebarController;

public final class OpenAppSettingsTouchListener implements View.OnTouchListener {

    public final SidebarController host;
    public final AppInfo appInfo;

    public OpenAppSettingsTouchListener(SidebarController sidebarController, AppInfo appInfo) {
        this.host = sidebarController;
        this.appInfo = appInfo;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is handled; other actions return false and are left to the view.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.appInfo.packageName, null));
            Intent createChooser = Intent.createChooser(intent, "");
            this.host.context.startActivity(createChooser);
        } catch (Exception e) {
            // A failed start is only printed, and true is still returned.
            e.printStackTrace();
        }
        return true;
    }
}
