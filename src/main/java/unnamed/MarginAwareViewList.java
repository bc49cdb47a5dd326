/*
 * An ArrayList of Views that reports each structural change to its ListChangeNotifier: inserts
 * with code 2 and their range, removals with code 4, and replacements with code 1. Views added
 * through add(Object) also have their bottom margin recorded, and remove(Object) drops that entry
 * again. Lookups for non-View objects answer as not found instead of failing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class MarginAwareViewList extends ArrayList implements List {
    public final transient ListChangeNotifier observer;
    /**
     * Maps each view to its bottom margin, or 0 when it has no MarginLayoutParams. Only
     * add(Object) and addWithMargin fill this map and only remove(Object) removes entries, so
     * index-based adds and removals, clear and removeRange leave it unchanged.
     */
    public final HashMap bottomMargins;

    public MarginAwareViewList() {
        this.observer = new ListChangeNotifier();
        this.bottomMargins = new HashMap();
    }

    @Override
    public final void add(int index, Object obj) {
        super.add(index, obj);
        notifyRangeInserted(index, 1);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The old size is where the new items start: a list of 3 that gains 2 reports range(3, 2),
        // and nothing is sent when the collection was empty.
        int size = super.size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRangeInserted(size, super.size() - size);
        }
        return added;
    }

    /**
     * The insert is reported before the margin is stored, so an observer that reacts at once will
     * not yet find this view in bottomMargins.
     */
    public final void addWithMargin(View view) {
        appendItem(view);
        int bottomMargin = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        this.bottomMargins.put(view, Integer.valueOf(bottomMargin));
    }

    public final boolean appendItem(Object obj) {
        super.add(obj);
        notifyRangeInserted(super.size() - 1, 1);
        return true;
    }

    @Override
    public final void clear() {
        // Size is read before clearing so the removal covers the old range; clearing an empty list
        // sends nothing.
        int size = super.size();
        super.clear();
        if (size != 0) {
            ListChangeNotifier observer = this.observer;
            if (observer != null) {
                observer.notifyChange(this, 4, ListChangeNotifier.range(0, size));
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        // null falls through to the normal search, so a stored null is found, while any other
        // non-View answers false.
        if (obj != null && !(obj instanceof View)) {
            return false;
        }
        return super.contains((View) obj);
    }

    public final void notifyRangeInserted(int start, int count) {
        ListChangeNotifier observer = this.observer;
        if (observer != null) {
            observer.notifyChange(this, 2, ListChangeNotifier.range(start, count));
        }
    }

    /**
     * Goes through remove(int), so the removal is reported, but the margin entry is left for the
     * caller to drop.
     */
    public final boolean removeItem(Object obj) {
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof View)) {
            return -1;
        }
        return super.indexOf((View) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof View)) {
            return -1;
        }
        return super.lastIndexOf((View) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Unlike contains and indexOf, this method rejects null, because null is not an instance
        // of View.
        if (!(obj instanceof View)) {
            return false;
        }
        View view = (View) obj;
        boolean removed = removeItem(view);
        if (removed) {
            this.bottomMargins.remove(view);
        }
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        int count = toIndex - fromIndex;
        ListChangeNotifier observer = this.observer;
        if (observer != null) {
            observer.notifyChange(this, 4, ListChangeNotifier.range(fromIndex, count));
        }
    }

    @Override
    public final Object set(int index, Object obj) {
        Object previous = super.set(index, obj);
        ListChangeNotifier observer = this.observer;
        if (observer != null) {
            observer.notifyChange(this, 1, ListChangeNotifier.range(index, 1));
        }
        return previous;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-View argument fails here with ClassCastException.
        View view = (View) obj;
        addWithMargin(view);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyRangeInserted(index, collection.size());
        }
        return added;
    }

    @Override
    public final Object remove(int index) {
        Object removed = super.remove(index);
        ListChangeNotifier observer = this.observer;
        if (observer != null) {
            observer.notifyChange(this, 4, ListChangeNotifier.range(index, 1));
        }
        return removed;
    }
}
