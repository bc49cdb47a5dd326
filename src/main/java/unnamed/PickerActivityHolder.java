/*
 * Immutable holder for one CustomizationPickerActivity reference, set in the constructor.
 */
package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

public final class PickerActivityHolder {
    public final CustomizationPickerActivity activity;

    public PickerActivityHolder(CustomizationPickerActivity customizationPickerActivity) {
        this.activity = customizationPickerActivity;
    }
}
