// Stand-in for androidx.databinding.ObservableInt of the data-binding runtime, which the registry does
// not serve: an observable int field, with the members the app calls (its parcel creator fills it).
package androidx.databinding;

public class ObservableInt {
    private int mValue;

    public ObservableInt() {
    }

    /**
     * Stores the value without notifying observers, unlike the library's set, which calls
     * notifyChange when the value changes.
     */
    public void set(int value) {
        mValue = value;
    }
}
