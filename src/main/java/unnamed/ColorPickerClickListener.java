/*
 * Dialog button handler whose behaviour is fixed by the constructor that built it. Kind 0 passes
 * the picker's current color to a color-selected listener. Kind 1 saves a corner selection to the
 * default shared preferences and then refreshes the activity's corner manager. owner and target
 * are stored loosely and cast according to kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;

import rounded.corners.roundcorner.MainActivity;

public final class ColorPickerClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback target;

    public ColorPickerClickListener(OnColorSelectedListener owner, ColorPickerLayout target) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The casts below are valid only because each constructor pairs kind with matching owner
        // and target types.
        switch (this.kind) {
            case 0:
                ((OnColorSelectedListener) this.owner).onColorSelected(((ColorPickerLayout) this.target).colorPicker.getColor());
                break;
            default:
                CornerSelection selection = (CornerSelection) this.owner;
                StringBuffer stringBuffer = new StringBuffer();
                // Each Boolean is written followed by a comma, so [true, false] is stored as
                // "true,false," with a trailing comma.
                Boolean[] selected = (Boolean[]) selection.selected;
                for (Boolean value : selected) {
                    stringBuffer.append(value).append(",");
                }
                String str = stringBuffer.toString();
                // commit writes synchronously, so the string is stored before the refresh below
                // runs.
                PreferenceManager.getDefaultSharedPreferences(selection.context).edit().putString("pref_corner_selected", str).commit();
                ((MainActivity) this.target).cornerManager.refresh(true, false, false);
                break;
        }
    }

    public ColorPickerClickListener(MainActivity mainActivity, CornerSelection selection) {
        this.kind = 1;
        this.target = mainActivity;
        this.owner = selection;
    }
}
