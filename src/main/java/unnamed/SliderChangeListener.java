/*
 * Routes each slider change to an adjustment and then refreshes the fragment's icons. The two
 * constructors differ only in where the adjustment comes from: a CallbackAdapter built from the
 * fragment and kind, or one passed in ready-made.
 */
package unnamed;

import com.galnerel.edit.studio.views.SeekbarContainerView;

/**
 * The sliders of an editor page: each value goes to the page's adjustment (CallbackAdapter of the
 * given kind, or the one given, keyed by the slider's key), then the editor is asked to draw the
 * icons again.
 */
public final class SliderChangeListener implements SeekbarContainerView.OnValueChangeListener {
    public final BaseConfigFragment fragment;
    public final AdjustmentListener adjustment;

    public SliderChangeListener(BaseConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.adjustment = new CallbackAdapter(fragment, kind);
    }

    public SliderChangeListener(BaseConfigFragment fragment, AdjustmentListener adjustment) {
        this.fragment = fragment;
        this.adjustment = adjustment;
    }

    @Override
    public void onValueChanged(String key, float value) {
        // The adjustment is applied before updateIcons, so the redraw already sees the new value.
        adjustment.applyAdjustment(key, value);
        fragment.updateIcons();
    }
}
