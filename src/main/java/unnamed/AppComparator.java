/*
 * Orders app items by label using a Collator for the default locale.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders the select-apps list; kind 11 sorts by label in the user's language. */
public final class AppComparator implements Comparator {
    public final int kind;
    /**
     * The collator is taken once, when the comparator is built, so a later locale change does not
     * affect it.
     */
    private final Collator collator = Collator.getInstance();

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(((AppItem) a).label, ((AppItem) b).label);
    }
}
