/*
 * Property over a View whose behaviour depends on mode. Mode 0 takes a PointF and moves the right
 * and bottom edges to its rounded coordinates while left and top stay where they are; reading it
 * always returns null. Any other mode gets and sets the view's clip bounds Rect.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.transition.ViewAnimCompat;

public final class ViewPropertyAdapter extends Property {
    public final int mode;

    public ViewPropertyAdapter(String name, int mode, Class valueType) {
        super(valueType, name);
        this.mode = mode;
    }

    @Override
    public final Object get(Object target) {
        switch (mode) {
            case 0: {
                View view = (View) target;
                return null;
            }
        }
        return ((View) target).getClipBounds();
    }

    @Override
    public final void set(Object target, Object value) {
        switch (mode) {
            case 0: {
                View view = (View) target;
                PointF pointF = (PointF) value;
                // For example, PointF(10.6, 20.4) sets right to 11 and bottom to 20.
                ViewAnimCompat.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            }
        }
        ((View) target).setClipBounds((Rect) value);
    }
}
