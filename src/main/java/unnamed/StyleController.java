/*
 * Holds a free-style widget's context, id, mode and last clicked view id. handleClick starts
 * FreeStyleSettingActivity for this widget id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.liblauncher.freestyle.FreeStyleSettingActivity;

/**
 * Clicks on a free-style widget's cells (ClickListener kind 2): in mode 1 a cell holding an app
 * (tagged with its ComponentKey) starts it; in mode 0, and on an empty cell, the widget's settings open.
 */
public final class StyleController {
    public final Context context;
    public final int appWidgetId;
    public int mode;
    public int clickedViewId;

    public StyleController(Context context, int appWidgetId, int mode) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.mode = mode;
    }

    public void handleClick() {
        Intent intent = new Intent(context, FreeStyleSettingActivity.class);
        // The widget id travels under the "appWidgetId" extra key.
        intent.putExtra("appWidgetId", appWidgetId);
        // The flag is required because context may not be an Activity, and starting an activity
        // from a non-Activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
