/*
 * Keeps a switch's on and off labels across state save and restore. It wraps the superclass state
 * in a SavedState that also holds the two texts. onSaveInstanceState fills it, and
 * onRestoreInstanceState sets the labels and then passes the inner state on to Switch.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Switch;

/** A switch whose on and off texts are kept in its saved state (read back by SwitchButtonStateCreator). */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.onText = getTextOn();
        state.offText = getTextOff();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState this class returned; any other Parcelable throws
        // ClassCastException.
        SavedState saved = (SavedState) state;
        setTextOn(saved.onText);
        setTextOff(saved.offText);
        // The superclass gets only its own inner state, not the wrapper.
        super.onRestoreInstanceState(saved.getSuperState());
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SwitchButtonStateCreator();
        CharSequence onText;
        CharSequence offText;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The texts follow the superclass state, on before off. Whatever reads the parcel back
            // must read them in this order.
            TextUtils.writeToParcel(onText, out, flags);
            TextUtils.writeToParcel(offText, out, flags);
        }
    }
}
