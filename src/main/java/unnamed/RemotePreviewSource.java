/*
 * Until something stores the loaded bitmap, the preview size reads 0 × 0; after that it is the
 * bitmap's pixel size. The context, URL and Glide options are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.bumptech.glide.request.RequestOptions;

/** A wallpaper preview at a URL: its bitmap is loaded once (DispatchTask kind 26) and gives the size. */
public class RemotePreviewSource implements PreviewSource {
    public final Context context;
    public final String imageUrl;
    public final RequestOptions requestOptions;
    /**
     * Set from outside once loading finishes; null until then.
     */
    public Bitmap bitmap;

    public RemotePreviewSource(Context context, String imageUrl, RequestOptions requestOptions) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.requestOptions = requestOptions;
    }

    @Override
    public Point getPreviewSize() {
        return bitmap == null ? new Point(0, 0) : new Point(bitmap.getWidth(), bitmap.getHeight());
    }
}
