/*
 * Renders an SVG file into a PictureDrawable with AndroidSVG and applies tintColor as an image
 * tint, zero meaning no tint.
 */
package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image drawn from an SVG file, tinted with tintColor when one is set. */
public class ShapeSvgView extends AppCompatImageView {
    public int tintColor;

    public ShapeSvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Draws in a software layer, which PictureDrawable needs on platforms where hardware
        // canvases cannot draw a Picture.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void loadSvg(File file) throws IOException, SVGParseException {
        // The stream closes even when parsing throws; on failure the old drawable and tint stay as
        // they were.
        try (InputStream in = new FileInputStream(file)) {
            setImageDrawable(new PictureDrawable(SVG.getFromInputStream(in).renderToPicture()));
        }
        refreshTint();
    }

    public void refreshTint() {
        setImageTintList(tintColor != 0 ? ColorStateList.valueOf(tintColor) : null);
    }
}
