package unnamed;

import androidx.fragment.app.DialogFragment;

/** Picks an image of the given type ("texture" for the texture page) in the icon editor. */
public class ImageSelectDialog extends DialogFragment {
    public String type;
}
