/*
 * Finds a DrawerLayout's drawer for an edge, and reads or writes two private DrawerLayout fields
 * by reflection because the layout has no accessors for them. findDrawer resolves the requested
 * gravity against the layout's direction and returns the first child whose own resolved gravity
 * lands on the same horizontal edge. The static helpers look each field up by name on every call
 * and wrap any reflection failure, such as a missing field, in IllegalStateException.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

/**
 * A drawer peeking in from one edge of a DrawerLayout, as the layout's own edge-touch callback does
 * it (that callback is private there; TaggedRunnable kind 8 runs the peek): d is the layout, a the
 * edge's absolute gravity (3 left, 5 right) and b the drag helper that slides the drawer. The
 * peeking mark and the children's cancelled touch have no public setter in DrawerLayout.
 */
public final class DrawerPeek {
    public final int a;
    public final ViewDragHelper b;
    public final DrawerLayout d;

    public DrawerPeek(DrawerLayout d, int a, ViewDragHelper b) {
        this.d = d;
        this.a = a;
        this.b = b;
    }

    /** The drawer on the given edge (3 left, 5 right, as the layout resolves them), or null. */
    public View findDrawer(int gravity) {
        int direction = ViewCompat.getLayoutDirection(d);
        // Resolving START or END against the layout direction turns them into left or right, so a
        // START request on a right-to-left layout finds the drawer whose gravity resolves to
        // right.
        int edge = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < d.getChildCount(); i++) {
            View child = d.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children whose params are not DrawerLayout params, including null ones, are skipped;
            // when two children share an edge, the lower index wins.
            if (params instanceof DrawerLayout.LayoutParams
                    && (GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) params).gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                return child;
            }
        }
        return null;
    }

    /** Marks the drawer as peeking, so that the layout closes it again when the touch ends. */
    public static void setPeeking(DrawerLayout.LayoutParams params) {
        set(params, DrawerLayout.LayoutParams.class, "isPeeking", true);
    }

    /** Whether the layout's children have had the cancel for the touch the layout took over. */
    public static boolean childrenCanceledTouch(DrawerLayout layout) {
        try {
            Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
            // setAccessible is needed because the field is private.
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setChildrenCanceledTouch(DrawerLayout layout) {
        set(layout, DrawerLayout.class, "mChildrenCanceledTouch", true);
    }

    private static void set(Object owner, Class<?> type, String name, boolean value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
