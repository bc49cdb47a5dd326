/*
 * One listener class serves several buttons, branching on the kind fixed at construction. Each
 * branch calls into MainActivity or starts HomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.MainActivity;

/**
 * The editor's other buttons: 0 folder access, 1 refresh the icons, 2 apply the pack (broadcast
 * apply_icon_pack to this app, naming the pack), 3 preview back to its own size, 4 the pack list.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public OptionClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 asks MainActivity to check storage permission, passing 3 along as given.
                MainActivity.checkStoragePermission(activity, 3);
                return;
            case 1:
                activity.refreshIcons(false);
                return;
            case 2:
                activity.sendBroadcast(new Intent("apply_icon_pack").setPackage(activity.getPackageName())
                        .putExtra("extra_icon_pack", activity.configName));
                return;
            case 3:
                // Only the scale is reset; any translation on the preview is left as it is.
                activity.getBinding().previewImage.setScaleX(1.0f);
                activity.getBinding().previewImage.setScaleY(1.0f);
                return;
            default:
                // default catches kind 4 and every other value, so an unknown kind also opens the
                // pack list.
                activity.startActivity(new Intent(activity, HomeActivity.class));
        }
    }
}
