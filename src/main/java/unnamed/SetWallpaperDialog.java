/*
 * Offers where to set a wallpaper and reports the pick to a Listener. Lock screen and both are
 * always offered; home only when showHomeOption is true as the dialog is built. chosen tells a
 * pick apart from a plain dismissal, so the listener hears onDismiss only when no button was
 * tapped.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.welrovan.oreo.R;

/** Asks where the chosen wallpaper goes: home screen (unless hidden), lock screen or both. */
public final class SetWallpaperDialog extends DialogFragment {
    /** Hears the destination picked (0 home, 1 lock, 2 both), or that none was. */
    public interface Listener {
        void onSet(int destination);

        void onDismiss();
    }

    /**
     * Must be set to a string resource before the dialog is built.
     */
    public int messageRes;
    public Listener listener;
    public boolean showHomeOption = true;
    private boolean chosen;

    /** Rebuilds the choices when the dialog is already showing. */
    public void updateButtons() {
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(showHomeOption ? 0 : 8);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(messageRes)
                .setNeutralButton(R.string.set_wallpaper_lock_screen_destination, (d, w) -> choose(1))
                .setNegativeButton(R.string.set_wallpaper_both_destination, (d, w) -> choose(2));
        if (showHomeOption) {
            builder.setPositiveButton(R.string.set_wallpaper_home_screen_destination, (d, w) -> choose(0));
        }
        return builder.create();
    }

    private void choose(int destination) {
        // Set before the callback: the AlertDialog dismisses itself after a button tap, and
        // onDismiss then sees chosen and stays quiet. Tapping both gives onSet(2) and no
        // onDismiss.
        chosen = true;
        if (listener != null) {
            listener.onSet(destination);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Back press or a tap outside leaves chosen false, so onDismiss goes to the listener.
        if (!chosen && listener != null) {
            listener.onDismiss();
        }
    }
}
