package unnamed;

import androidx.fragment.app.DialogFragment;

/** Lists the installed icon packs ("IconPackSelectFragment"); the callback is told of the pick. */
public class IconPackSelectDialog extends DialogFragment {
    public IconPackSelectCallback callback;
}
