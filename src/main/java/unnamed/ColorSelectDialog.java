package unnamed;

import androidx.fragment.app.DialogFragment;

import com.galnerel.edit.studio.bean.ColorInfo;

/**
 * The icon editor's colour chooser ("ColorSelectFragment"), shown for colorInfo; mode 0 picks a
 * fill, mode 1 the colour of the colour-edit sheet. The callback is told of the choice.
 */
public class ColorSelectDialog extends DialogFragment {
    public int mode;
    public ColorInfo colorInfo;
    public Object callback;
}
