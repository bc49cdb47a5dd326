/*
 * Builds a layered bitmap from assets. loadTheme lists a theme folder's PNG layers and queues a
 * background job. buildLayeredBackground copies the base image into a mutable bitmap and draws
 * each layer over it, tinted by a colour map keyed by layer name. colorLayers is state shared by
 * the two: loadTheme fills it and the build reads it, so loadTheme must run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * The layered background of a "love" clock theme (assets love/<theme>/): a base image
 * (pathBackground_1.png) and one image per colour layer, each tinted with the colour the current
 * colour scheme gives that layer. DispatchTask2 kind 8 builds it and posts it to background; a
 * theme whose assets are missing keeps defaultBackground.
 */
public final class ThemeLoader2 {
    public final Context context;
    public final ArrayList colorLayers = new ArrayList();
    public final MutableLiveData background = new MutableLiveData();
    public BitmapDrawable defaultBackground;
    public AssetManager assetManager;
    public String assetPath;

    public ThemeLoader2(Context context) {
        // Keeps the application context, so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /** Selects a theme: its colour layers are the images of love/<theme>/ other than the base. */
    public void loadTheme(Context context, String theme) {
        assetManager = context.getAssets();
        assetPath = theme;
        // Cleared first, so layers from an earlier theme never carry over to the new one.
        colorLayers.clear();
        try {
            String[] files = assetManager.list("love/" + theme);
            if (files != null) {
                for (String file : files) {
                    // Example: pathBackground_1.png, hair.png and notes.txt give one layer,
                    // "hair"; the base image is drawn separately.
                    if (file.endsWith(".png") && !file.equals("pathBackground_1.png")) {
                        colorLayers.add(file.substring(0, file.length() - 4));
                    }
                }
            }
        } catch (IOException ignored) {
        }
        // Queued only after colorLayers is complete for this theme.
        TaskExecutor.execute(new DispatchTask2(this, 8, assetManager, theme));
    }

    /** The asset at path, or null when the theme has none. */
    public InputStream openAsset(AssetManager assets, String path) {
        try {
            return assets.open(path);
        } catch (IOException e) {
            return null;
        }
    }

    /** The base image with each layer drawn over it, tinted with its colour (-1 leaves a layer as drawn). */
    public BitmapDrawable buildLayeredBackground(AssetManager assets, String theme, Map colors) throws IOException {
        Bitmap base;
        // Unlike a layer asset, a missing base image throws IOException to the caller.
        try (InputStream in = assets.open("love/" + theme + "/pathBackground_1.png")) {
            base = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot decode; no drawable is built then.
        if (base == null) {
            return null;
        }
        // Decoded bitmaps may be immutable, so drawing needs a mutable ARGB_8888 copy.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Object layer : colorLayers) {
            InputStream in = openAsset(assets, "love/" + theme + "/" + layer + ".png");
            if (in == null) {
                // A listed layer that cannot be opened is skipped.
                continue;
            }
            Bitmap layerBitmap;
            try {
                layerBitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed even when decoding fails.
                in.close();
            }
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Integer color = (Integer) colors.get(layer);
            // SRC_IN keeps the layer's alpha and replaces its colour, so an opaque white shape
            // becomes solid colour. A layer with no entry, or with -1, is drawn untinted.
            if (color != null && color != -1) {
                paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            if (layerBitmap != null) {
                // Each layer is stretched to the size of the base, whatever its own size; a layer
                // that fails to decode is skipped.
                canvas.drawBitmap(layerBitmap, null, new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), paint);
            }
        }
        // Built with the application context's resources, so the drawable takes that context's
        // screen density.
        return new BitmapDrawable(context.getResources(), result);
    }
}
