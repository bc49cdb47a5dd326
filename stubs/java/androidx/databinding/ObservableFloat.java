// Stand-in for androidx.databinding.ObservableFloat of the data-binding runtime, which the registry does
// not serve: an observable float field, with the members the app calls (its parcel creator makes it).
package androidx.databinding;

/**
 * Only the constructor is here, with no get, set or change notification, unlike the library's
 * ObservableFloat.
 */
public class ObservableFloat {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }
}
