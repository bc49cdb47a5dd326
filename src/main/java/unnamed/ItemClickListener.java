/*
 * Forwards a click on an option row to the fragment's presenter, passing the option at this
 * listener's index, but only when the presenter implements Callback.
 */
package unnamed;

import android.view.View;

/** A tap on an icon-editor option: the fragment's presenter hears it if it listens. */
public final class ItemClickListener implements View.OnClickListener {
    /** What a presenter implements to hear option taps. */
    public interface Callback {
        void onOptionClicked(AppEntry entry, int index);
    }

    public final IconDecorationFragment fragment;
    public final int index;

    public ItemClickListener(IconDecorationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Both guards must hold: a presenter without Callback gets nothing, and an index at or
        // past the options size is dropped. The index is checked against the list as it is at
        // click time, so a row bound before the list shrank cannot throw.
        if (fragment.presenter instanceof Callback && index < fragment.options.size()) {
            ((Callback) fragment.presenter).onOptionClicked((AppEntry) fragment.options.get(index), index);
        }
    }
}
