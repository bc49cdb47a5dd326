/*
 * Declares the result listener contract and two public fields that button handlers set and read;
 * the fragment adds no behavior of its own beyond DialogFragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose buttons hand a result code to the listener and close it: 0 to confirm
 * (ClickActionListener kind 15), 2 for the other button (ClickDispatcher kind 11). confirmed tells
 * a button press from a plain dismiss.
 */
public class DismissableDialog extends DialogFragment {
    public interface Listener {
        void onResult(int result);
    }

    public boolean confirmed;
    public Listener listener;
}
