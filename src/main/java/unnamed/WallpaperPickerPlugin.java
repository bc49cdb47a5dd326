/*
 * Base for wallpaper picker entries, which supply their own content view and setup and may react
 * to being shown or hidden. The static helper builds a thumbnail from an image source: it reads
 * the thumbnail size from resources, rotates the source size, takes the largest crop of that
 * aspect, and has the source scale the crop to thumbnail size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.welrovan.oreo.R;

public abstract class WallpaperPickerPlugin {
    public View rootView;


    public static Bitmap createThumbnail(InputStreamProvider easyEdge, Context context, int rotation, boolean squashImage) {
        // 获取缩略图的宽和高
        Resources resources = context.getResources();
        int thumbnailWidth = resources.getDimensionPixelSize(R.dimen.wallpaperThumbnailWidth);
        int thumbnailHeight = resources.getDimensionPixelSize(R.dimen.wallpaperThumbnailHeight);
        Point thumbSize = new Point(thumbnailWidth, thumbnailHeight);

        // 获取壁纸大小
        Point wallpaperSize = easyEdge.getSourceSize();
        // A source that cannot report its size gives no thumbnail.
        if (wallpaperSize == null) {
            return null;
        }

        // 按旋转角度换算尺寸
        Matrix rotateMatrix = new Matrix();
        // Rotating the width and height as a point gives the size after rotation, for example
        // 1920x1080 at 90 degrees maps to (-1080, 1920).
        rotateMatrix.setRotate(rotation);
        float[] dimensions = { wallpaperSize.x, wallpaperSize.y };
        rotateMatrix.mapPoints(dimensions);
        // Absolute values undo the sign the rotation can give, so the example becomes 1080x1920
        // before the crop rectangle is fitted to the thumbnail's aspect.
        dimensions[0] = Math.abs(dimensions[0]);
        dimensions[1] = Math.abs(dimensions[1]);

        // 计算剪裁区域并缩放
        Bitmap bitmap = easyEdge.scaleTo(com.android.wallpaper.util.WallpaperCropUtils.getMaxCropRect((int) dimensions[0], (int) dimensions[1], thumbSize.x, thumbSize.y, squashImage), thumbSize.x, thumbSize.y, rotation);

        return bitmap;
    }

    /**
     * Both checks depend only on whether this entry is a LiveWallpaper, so they always agree.
     */
    public boolean isLiveWallpaper() {
        return this instanceof LiveWallpaper;
    }

    public boolean hasPreview() {
        return this instanceof LiveWallpaper;
    }

    public abstract View createContentView(WallpaperPickerActivity wallpaperPickerActivity, LayoutInflater layoutInflater, ViewGroup viewGroup);
    public abstract void onSetup(WallpaperPickerActivity wallpaperPickerActivity);
    /**
     * Show and hide hooks do nothing unless a subclass overrides them.
     */
    public void onShow(WallpaperPickerActivity wallpaperPickerActivity) {}
    public void onHide(WallpaperPickerActivity wallpaperPickerActivity) {}
}
