/*
 * On confirm, rebuilds the activity's selected tags from the four tag layouts in the order style,
 * shape, colour, life. It then closes the popup and starts a background ThemeLoader3 thread with
 * true.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/**
 * The theme filter's confirm button: the tag selected in each of the four groups becomes the tab's
 * filter, the popup closes and the list reloads.
 */
public final class FilterApplyListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] layouts;
    public final PopupWindow popupWindow;

    public FilterApplyListener(NewThemeTabActivity activity, FlowLayout styleLayout, FlowLayout shapeLayout,
                               FlowLayout colorLayout, FlowLayout lifeLayout, PopupWindow popupWindow) {
        this.activity = activity;
        this.layouts = new FlowLayout[]{styleLayout, shapeLayout, colorLayout, lifeLayout};
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Clearing first means tags from an earlier filter never carry over.
        activity.selectedTags.clear();
        for (FlowLayout layout : layouts) {
            int index = layout.getSelectedIndex();
            // A layout with nothing selected (a negative index), or with a selected child that is
            // not a TextView, adds no tag; choosing only a colour gives a one-tag list.
            if (index >= 0 && layout.getChildAt(index) instanceof TextView) {
                activity.selectedTags.add(((TextView) layout.getChildAt(index)).getText().toString());
            }
        }
        // dismiss calls the popup's dismiss listener, if one is set, before the load thread
        // starts.
        popupWindow.dismiss();
        // A new thread for each confirm keeps the load off the UI thread.
        new Thread(new ThemeLoader3(activity, true)).start();
    }
}
