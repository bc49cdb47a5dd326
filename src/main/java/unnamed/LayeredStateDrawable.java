/*
 * A Drawable whose layers are stored in a StateListDrawableState's children, with each child's
 * version holding the Drawable. draw stretches layers 0 and 1 to this drawable's bounds in that
 * order, so layer 1 paints over layer 0. Alpha and colour filter go to all three layers. The state
 * object itself is returned as the constant state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A three-layer adaptive icon (background, foreground, monochrome) drawn from its shared
 * StateListDrawableState: the background, then the foreground, over the whole bounds.
 */
public class LayeredStateDrawable extends Drawable {
    private final StateListDrawableState state;

    public LayeredStateDrawable(StateListDrawableState state, Resources res) {
        // Without a state, an empty one with three null child slots is made, so every layer lookup
        // finds nothing and draw paints nothing. res is not used.
        if (state == null) {
            state = new StateListDrawableState();
            state.children = new StatusLine[3];
        }
        this.state = state;
    }

    private Drawable layer(int i) {
        StatusLine child = state.children[i];
        // A missing child, or a version that is not a Drawable, reads as an absent layer, which
        // callers then skip.
        return child != null && child.version instanceof Drawable ? (Drawable) child.version : null;
    }

    @Override
    public void draw(Canvas canvas) {
        // The loop stops before index 2, so layer 2 is never drawn, though it still receives alpha
        // and the colour filter.
        for (int i = 0; i < 2; i++) {
            Drawable d = layer(i);
            if (d != null) {
                // Bounds are set again on every draw, so any bounds a layer held before are
                // overwritten.
                d.setBounds(getBounds());
                d.draw(canvas);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (int i = 0; i < 3; i++) {
            Drawable d = layer(i);
            if (d != null) {
                d.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (int i = 0; i < 3; i++) {
            Drawable d = layer(i);
            if (d != null) {
                d.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the layers' own opacity.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // The same state object this drawable reads its layers from, not a copy.
        return state;
    }
}
