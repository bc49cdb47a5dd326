/*
 * Shows the custom colour picker as a bottom sheet inflated from layoutRes. A finished touch on
 * the hue bar becomes a fully saturated, full-brightness colour. pick then writes that colour into
 * the listener's info and controller, makes the listener's option the only selection, applies it
 * and refreshes the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.color.CustomColorListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.oreo.R;

/**
 * The custom colour picker: a touch on the hue bar gives the custom option's colour slot that hue,
 * makes the option the colour section's only choice and previews it.
 */
public final class ColorPickerSheet extends BottomSheetDialogFragment {
    /**
     * The layout must contain a view with id color_hue_view, or onCreateView fails when it looks
     * it up.
     */
    public final int layoutRes;
    public CustomColorListener listener;

    public ColorPickerSheet(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        view.findViewById(R.id.color_hue_view).setOnTouchListener((bar, event) -> {
            // Acts only when the finger lifts. It needs a listener, and it needs a laid-out bar so
            // the division below never uses width 0.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null && bar.getWidth() > 0) {
                // The touch x becomes a hue in proportion to the bar's width. On a 300 px bar, x =
                // 150 gives 180. Touches past either end are clamped to 0 or 359.
                float hue = Math.max(0f, Math.min(359f, 360f * event.getX() / bar.getWidth()));
                pick(Color.HSVToColor(new float[]{hue, 1f, 1f}));
            }
            // Consumes every event, including DOWN, so the bar goes on receiving the gesture
            // through to ACTION_UP.
            return true;
        });
        return view;
    }

    private void pick(int color) {
        // Order matters: the colour is stored first, then the selection is replaced, so
        // applyOptions previews the new colour.
        listener.info.setColors(new int[]{color});
        listener.controller.color = color;
        listener.controller.selectedOptions.clear();
        listener.controller.selectedOptions.add(listener.option);
        listener.controller.applyOptions(listener.controller.selectedOptions, null);
        // The list may be missing or not yet have an adapter, and then the refresh is skipped.
        if (listener.list != null && listener.list.listAdapter != null) {
            listener.list.listAdapter.notifyDataSetChanged();
        }
    }
}
