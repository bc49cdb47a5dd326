// Stand-in for androidx.databinding.ObservableChar of the data-binding runtime, which the registry does
// not serve: an observable char field, with the members the app calls (its parcel creator fills it).
package androidx.databinding;

public class ObservableChar {
    private char mValue;

    public ObservableChar() {
    }

    /**
     * Stores the value without notifying observers, unlike the library's set, which calls
     * notifyChange when the value changes.
     */
    public void set(char value) {
        mValue = value;
    }
}
