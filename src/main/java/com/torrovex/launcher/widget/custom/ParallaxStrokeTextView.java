/*
 * Draws its text twice, first with a wide centred shadow over the whole view, then clipped below
 * the top extended padding with a smaller shadow shifted half a density unit downward, so the two
 * shadows are layered.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ParallaxStrokeTextView extends AppCompatTextView {
    public ParallaxStrokeTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ParallaxStrokeTextView(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
        getPaint().setAntiAlias(true);
    }

    public final void draw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // Shadow sizes scale by display density; at density 3 this radius is 7.5 pixels.
        getPaint().setShadowLayer(2.5f * density, 0.0f, 0.0f, 872415231);
        super.draw(canvas);
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        canvas.clipRect(((float) getScrollX()) + 0.0f,
                ((float) getScrollY()) + ((float) getExtendedPaddingTop()),
                ((float) getScrollX()) + ((float) getWidth()),
                ((float) getScrollY()) + ((float) getHeight()),
                Region.Op.INTERSECT);
        getPaint().setShadowLayer(density * 1.0f, 0.0f, 0.5f * density, 1728053247);
        super.draw(canvas);
        canvas.restore();
    }
}
