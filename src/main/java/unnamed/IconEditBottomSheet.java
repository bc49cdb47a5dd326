/*
 * Shows three sliders in a bottom sheet, maps their raw progress to scale or offset values and
 * forwards them to listener. The caller sets editType and listener before the sheet is shown.
 * editType decides whether the scale slider calls setDecScale or onScaleChanged, and whether the
 * offset sliders are visible.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.oreo.R;

/**
 * Adjusts the chosen icon decoration (edit type 0: scale 0.8-2.0 and offsets -0.5-0.5 of the icon)
 * or the chosen icon back (other types: its scale), reporting each change to listener.
 */
public final class IconEditBottomSheet extends BottomSheetDialogFragment {
    public int editType;
    public ProgressListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icon_edit_bottom_sheet, container, false);
        // The index passed here picks the mapping in onProgressChanged: 0 scale, 1 horizontal
        // offset, 2 vertical offset.
        bind(view.findViewById(R.id.icon_edit_scale), 0);
        bind(view.findViewById(R.id.icon_edit_offset_x), 1);
        bind(view.findViewById(R.id.icon_edit_offset_y), 2);
        // The offset sliders are still bound but hidden, so for other types they can't be moved.
        if (editType != 0) {
            view.findViewById(R.id.icon_edit_offset_group).setVisibility(View.GONE);
        }
        return view;
    }

    private void bind(SeekBar bar, int which) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes made in code are ignored, so setting a slider's position
                // doesn't send a value back to the listener.
                if (listener == null || !fromUser) {
                    return;
                }
                if (which == 0) {
                    // Progress p maps to (p+80)/100: 0 gives 0.8, 20 gives 1.0, 120 gives 2.0.
                    float scale = (progress + 80) / 100f;
                    if (editType == 0) {
                        listener.setDecScale(scale);
                    } else {
                        listener.onScaleChanged(scale);
                    }
                } else if (which == 1) {
                    // Centred mapping: progress 50 is no offset, 0 gives -0.5, 100 gives 0.5.
                    listener.setOffsetX((progress - 50) / 100f);
                } else {
                    listener.setOffsetY((progress - 50) / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
