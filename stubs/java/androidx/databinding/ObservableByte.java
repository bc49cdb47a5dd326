// Stand-in for androidx.databinding.ObservableByte of the data-binding runtime, which the registry does
// not serve: an observable byte field, with the members the app calls (its parcel creator makes it).
package androidx.databinding;

/**
 * Only the constructor is here, with no get, set or change notification, unlike the library's
 * ObservableByte.
 */
public class ObservableByte {
    private byte mValue;

    public ObservableByte(byte value) {
        mValue = value;
    }
}
