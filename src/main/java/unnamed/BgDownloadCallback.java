/*
 * Completes the download of a layer's background image. It decodes the cached file and, on the
 * widget's thread, adds the bitmap to the preview list and shows it in the layer's view. Errors
 * and progress are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lib.request.Request;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.File;

/**
 * A layer's remote background (bg_url) has been fetched into the widget's cache: it joins the
 * widget's preview pictures and shows on its view.
 */
public final class BgDownloadCallback implements Request.DownloadCallback {
    public final ComposeWidgetView widget;
    public final File cacheDir;
    public final File file;
    public final ImageView imageView;

    public BgDownloadCallback(ComposeWidgetView widget, File cacheDir, File file, ImageView imageView) {
        this.widget = widget;
        this.cacheDir = cacheDir;
        this.file = file;
        this.imageView = imageView;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProgress(long downloadSize, long totalSize) {
    }

    @Override
    public void onSuc() {
        // Decoding runs on the download's callback thread; only the list and view updates are
        // posted to the widget's UI thread.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // A missing or unreadable file leaves the widget unchanged.
        if (bitmap == null) return;
        widget.post(() -> {
            // The list update and the view update run in the same posted step, so the preview list
            // and the view agree.
            widget.previewBitmaps.add(bitmap);
            imageView.setImageBitmap(bitmap);
        });
    }
}
