/*
 * Handles a tap on a widget style. A style with no download URL, or whose file is already cached
 * with content, is applied at once. Otherwise a Loading toast and the progress view are shown and
 * the file is downloaded, with StyleDownloadCallback receiving the fragment, the progress view and
 * the style name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.torrovex.launcher.widget.custom.BasicWidget;
import com.torrovex.launcher.widget.custom.ColorWidgetBean;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherBottomDialogFragment;
import com.torrovex.launcher.widget.custom.ComposeWidgetBean;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;

import java.io.File;
import java.util.HashMap;

public final class WidgetDownloadClickListener implements View.OnClickListener {
    public final ComposeWidgetBean widget;
    public final ComposeClockWeatherBottomDialogFragment dialogFragment;
    public final RecyclerView recyclerView;
    public final View progressView;

    public WidgetDownloadClickListener(ComposeWidgetBean widget, ComposeClockWeatherBottomDialogFragment dialogFragment, RecyclerView recyclerView, View progressView) {
        this.widget = widget;
        this.dialogFragment = dialogFragment;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    @Override
    public final void onClick(View view) {
        ComposeWidgetBean composeWidgetBean = this.widget;
        String name = composeWidgetBean.getName();
        ComposeClockWeatherBottomDialogFragment fragment = this.dialogFragment;
        // An empty download URL means there is nothing to fetch, so the style is applied straight
        // away.
        if (composeWidgetBean.getDownload_url().length() == 0) {
            int i = WidgetConfigUtils.state;
            Context contextRequireContext = fragment.requireContext();
            // Applying a style stores its name as the type for the view's widget id and then
            // updates the view; the cached-file path below repeats these two steps.
            ColorWidgetBean.Companion.setWidgetType(contextRequireContext, ((BasicWidget) fragment.getComposeWidgetView()).widgetId, name);
            fragment.getComposeWidgetView().updateType(name);
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        Context context = recyclerView.getContext();
        // The cached file is looked up through PrefUtils from the compose_widget group and the
        // style name.
        File file = PrefUtils.Companion.getFile(context, "compose_widget", composeWidgetBean.getName());
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() != 0) {
            int i = WidgetConfigUtils.state;
            Context contextRequireContext = fragment.requireContext();
            ColorWidgetBean.Companion.setWidgetType(contextRequireContext, ((BasicWidget) fragment.getComposeWidgetView()).widgetId, name);
            fragment.getComposeWidgetView().updateType(name);
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT, and the progress view is made visible before the
        // download starts.
        Toast.makeText(recyclerView.getContext(), "Loading", 0).show();
        View progress = this.progressView;
        progress.setVisibility(0);
        HashMap map = Request.pendingRequests;
        Context downloadContext = recyclerView.getContext();
        Request.Companion.download(downloadContext, composeWidgetBean.getDownload_url(), file,
                new ComposeClockWeatherBottomDialogFragment.StyleDownloadCallback(fragment, progress, name));
    }
}
