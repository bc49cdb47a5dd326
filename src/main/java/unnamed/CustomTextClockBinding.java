/*
 * Inflates the custom text clock layout and keeps its root view for getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

/** Binding of widget_sdk_custom_text_clock_layout: the container of a text layer's views. */
public final class CustomTextClockBinding {
    private final View rootView;

    private CustomTextClockBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static CustomTextClockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply the root's layout
        // params. Attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_sdk_custom_text_clock_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new CustomTextClockBinding(root);
    }
}
