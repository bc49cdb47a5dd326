/*
 * Handles a click on a clock style. It builds one download callback for the bean, then either
 * calls its success hook at once or starts a download into the style's folder with the progress
 * view shown. Both paths use the same callback object, so finishing a style happens in one place.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetDownloadCallback;

import java.io.File;

/**
 * A tap on a clock style of the sheet: a built-in or already downloaded style is applied at once,
 * any other is downloaded into parallax_clock_cfg/<name> first, with the progress shown.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final SamsungClockWidgetBottomDialogFragment fragment;
    public final SamsungClockWidgetBean bean;
    public final View progress;
    public final int kind;

    public ThemeClickListener(SamsungClockWidgetBottomDialogFragment fragment, SamsungClockWidgetBean bean, View progress, int kind) {
        this.fragment = fragment;
        this.bean = bean;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The folder is named after the bean under parallax_clock_cfg. It serves both as the test
        // for an earlier download and as the download target.
        File dir = PrefUtils.Companion.getFile(context, "parallax_clock_cfg", bean.getName());
        SamsungClockWidgetDownloadCallback callback = new SamsungClockWidgetDownloadCallback(fragment, progress, bean);
        // An empty URL means there is nothing to fetch, and an existing folder means an earlier
        // download; either case skips the network.
        if (bean.getDownload_url().isEmpty() || dir.exists()) {
            callback.onSuc();
            return;
        }
        // The progress view is made visible only on the download path, before the request starts.
        progress.setVisibility(View.VISIBLE);
        Request.Companion.download(context, bean.getDownload_url(), dir, callback);
    }
}
