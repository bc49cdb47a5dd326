// Stand-in for androidx.databinding.ObservableParcelable of the data-binding runtime, which the
// registry does not serve: an observable Parcelable field, with the members the app calls (its parcel
// creator makes it).
package androidx.databinding;

import android.os.Parcelable;

/**
 * Only the constructor is here, with no get, set or change notification, unlike the library's
 * ObservableParcelable.
 */
public class ObservableParcelable<T extends Parcelable> {
    private T mValue;

    public ObservableParcelable(T value) {
        mValue = value;
    }
}
