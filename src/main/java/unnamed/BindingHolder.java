/*
 * Turns a layout id into its binding object. It inflates into a parent or sets the layout as an
 * activity's content, then wraps the layout's root view in the binding class that matches the id.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovex.launcher.databinding.ActivityPrimeS20Binding;
import com.welrovan.oreo.R;

/** Inflates a layout and hands back its binding; a maps each layout to its binding class. */
public final class BindingHolder {
    /**
     * A single shared instance that both static entry points use.
     */
    public static final BindingHolder a = new BindingHolder();

    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent, so the new root is taken as the parent's last
        // child.
        return a.getDataBinder(layoutId, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    /** Makes the layout the activity's content and binds it. */
    public static Object inflate(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView places the layout under android.R.id.content, so its root is that frame's
        // first child.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return a.getDataBinder(layoutId, content.getChildAt(0));
    }

    /** The binding of a layout's root view, or null for a layout without one. */
    public Object getDataBinder(int layoutId, View view) {
        // Any other layout id gives null, so callers that cast the result must pass one of these
        // three ids.
        if (layoutId == R.layout.activity_prime_s20) {
            return new ActivityPrimeS20Binding(view);
        }
        if (layoutId == R.layout.icon_shape_edit_item) {
            return new IconShapeEditItemBinding(view);
        }
        if (layoutId == R.layout.lib_icon_edit_item_layout) {
            return new ListItemBinding(view);
        }
        return null;
    }
}
