/*
 * A one-shot pre-draw hook that waits for the first pass where the list has a height, then removes
 * itself and sizes the adapter's pages from that height.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeDownloadActivity;

/**
 * Once the theme detail's preview list is measured, sizes its pages to the list's height at the
 * previews' 9:19 shape; then it is removed.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ThemeDownloadActivity activity;
    public final RecyclerView list;
    public final ThemeAdapter adapter;

    public PreDrawListener(ThemeDownloadActivity activity, RecyclerView list, ThemeAdapter adapter) {
        this.activity = activity;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public final boolean onPreDraw() {
        // Before layout the height is 0; returning true lets that frame draw and keeps the
        // listener for the next pass.
        if (list.getHeight() == 0) {
            return true;
        }
        // Removed before notifyDataSetChanged, so the relayout it causes cannot trigger this code
        // again.
        list.getViewTreeObserver().removeOnPreDrawListener(this);
        adapter.itemHeight = list.getHeight();
        // Integer division truncates: a 1900 px list gives 900 px pages, and a 1000 px list gives
        // 473 px.
        adapter.itemWidth = list.getHeight() * 9 / 19;
        adapter.notifyDataSetChanged();
        // The current frame still draws with the old sizes; the rebind shows the new ones on a
        // later frame.
        return true;
    }
}
