/*
 * When the popup closes, tells the activity's adapter that all its data changed, so every visible
 * row is bound again.
 */
package unnamed;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** When the theme filter closes, the tab's list is redrawn with the filter now in force. */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public FilterDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.adapter.notifyDataSetChanged();
    }
}
