/*
 * Handles a choice in the theme store's sort dialog. It maps the tapped position to a sort value,
 * saves that value to shared preferences, reloads the latest-themes view when one exists, and then
 * closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.welrovan.theme.store.ThemeLatestView;

public final class SortOptionClickListener implements DialogInterface.OnClickListener {
    public final ThemeStoreFragment fragment;

    public final int[] sortValues;

    public SortOptionClickListener(ThemeStoreFragment fragment, int[] sortValues) {
        this.fragment = fragment;
        this.sortValues = sortValues;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int noValue = ThemeLatestView.NO_VALUE;
        // The position indexes sortValues directly, so the array must line up with the dialog's
        // items; an out-of-range position throws ArrayIndexOutOfBoundsException.
        int sort = this.sortValues[which];
        ThemeStoreFragment host = this.fragment;
        Context activity = host.getActivity();
        SharedPreferences.Editor editor = activity.getSharedPreferences("store_pref_file", 0).edit();
        // commit() writes synchronously, so the new sort value is stored before loadThemes runs.
        editor.putInt("theme_latest_sort", sort).commit();
        ThemeLatestView latest = host.latestView;
        if (latest != null) {
            latest.loadThemes();
        }

        dialog.dismiss();
    }
}
