/*
 * One observer class serves two kinds of target, chosen by kind at construction; onChanged casts
 * target to the type that kind expects, so a target of the wrong type fails at the cast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.ThemeDownloadActivity;

/**
 * Observer of the store's live data. Kind 2: a compose widget reloads its layout when a theme is
 * applied. Kind 7: the theme detail screen's download button follows the download, and its end is
 * announced (com.welrovan.themeaction_installed_theme).
 */
public final class ThemeObserver implements Observer {
    public final Object target;
    public final int kind;

    public ThemeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The changed value is ignored; the widget reloads from its own widgetDir.
        if (kind == 2) {
            ComposeWidgetView widgetView = (ComposeWidgetView) target;
            widgetView.loadLayout(widgetView.widgetDir);
            return;
        }
        // Every kind other than 2 takes this path and treats target as the download screen.
        ThemeDownloadActivity activity = (ThemeDownloadActivity) target;
        DownLoadButton button = activity.downloadButton;
        // A percent from ThemeViewModel.updateDownloadProgress, for example 25, sets state 1 and
        // progress 25.
        if (value instanceof Integer) {
            button.state = 1;
            button.progress = (Integer) value;
        } else if (value instanceof ExtractLoading) {
            button.state = 1;
            button.progress = 0;
        } else if (value instanceof ExtractSuccess) {
            button.state = 2;
            // The theme is unpacked: the Mine page, the category grids and the wallpaper pages reload.
            activity.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme")
                    .setPackage(activity.getPackageName()));
        } else if (value instanceof ExtractError) {
            // The button goes back to state 0, and a short error toast is shown.
            button.state = 0;
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
        }
        // Runs for every value that is not kind 2, including one of an unknown type that changed
        // nothing, so the button always repaints.
        button.invalidate();
    }
}
