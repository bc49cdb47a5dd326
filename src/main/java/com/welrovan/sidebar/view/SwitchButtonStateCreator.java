/*
 * Rebuilds SwitchButton.SavedState from a Parcel for the Parcelable framework, and supplies typed
 * arrays of it.
 */
package com.welrovan.sidebar.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SwitchButtonStateCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SwitchButton.SavedState state = new SwitchButton.SavedState(parcel);
        // Reads follow the write order: the SavedState constructor's data comes first, then
        // onText, then offText.
        state.onText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        state.offText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return (new com.welrovan.sidebar.view.SwitchButton.SavedState[size]);
    }
}
