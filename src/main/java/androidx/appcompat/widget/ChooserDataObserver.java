/*
 * A DataSetObserver that serves one of two targets, picked by kind. For kind 0, a data change is
 * passed on to an ActivityChooserView's adapter. For any other kind, a change re-shows a
 * ListPopupWindow, but only when it is already showing. Invalidation dismisses the popup only for
 * kind 1; every other kind just runs the default handling.
 */
package androidx.appcompat.widget;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ListPopupWindow;

public final class ChooserDataObserver extends DataSetObserver {

    /**
     * Selects the branch in both callbacks, and so fixes the runtime type target must have; a
     * mismatch fails with ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public ChooserDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onChanged();
                // The chooser's adapter class is private to it, so it is told as the BaseAdapter it extends.
                ((BaseAdapter) (Object) ((ActivityChooserView) target).mAdapter).notifyDataSetChanged();
                return;
            default:
                ListPopupWindow listPopupWindow = (ListPopupWindow) target;
                // The popup is re-shown only while it is visible, so it picks up the new data; a
                // hidden popup is not opened by a data change.
                if (listPopupWindow.mPopup.isShowing()) {
                    listPopupWindow.show();
                    return;
                }
                return;
        }
    }

    @Override
    public void onInvalidated() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((ListPopupWindow) target).dismiss();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
