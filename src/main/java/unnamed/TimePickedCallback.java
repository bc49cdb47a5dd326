/*
 * Whatever the kind, a click starts ThemeDownloadActivity from the adapter's activity, passing the
 * clicked theme as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Kind 4: a theme of the category grid opens its detail screen (extra "theme_data"). */
public final class TimePickedCallback implements View.OnClickListener {
    public final int kind;
    public final ThemeLatestAdapter adapter;
    public final ThemeData theme;

    public TimePickedCallback(int kind, ThemeLatestAdapter adapter, ThemeData theme) {
        this.kind = kind;
        this.adapter = adapter;
        this.theme = theme;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ThemeDownloadActivity.class);
        // putExtra only accepts the theme because ThemeData is Serializable or Parcelable, and the
        // detail screen reads it back under the same key.
        intent.putExtra("theme_data", theme);
        adapter.activity.startActivity(intent);
    }
}
