// Stand-in for androidx.databinding.ObservableShort of the data-binding runtime, which the registry does
// not serve: an observable short field, with the members the app calls (its parcel creator fills it).
package androidx.databinding;

public class ObservableShort {
    private short mValue;

    public ObservableShort() {
    }

    /**
     * Stores the value without notifying observers, unlike the library's set, which calls
     * notifyChange when the value changes.
     */
    public void set(short value) {
        mValue = value;
    }
}
