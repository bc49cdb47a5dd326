package unnamed;

import com.galnerel.edit.studio.bean.ColorInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The icon editor's colour sheet ("ColorEditBottomSheetFragment") for one ColorInfo. */
public class ColorEditFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;

    public ColorInfo getColorInfo() {
        return colorInfo;
    }
}
