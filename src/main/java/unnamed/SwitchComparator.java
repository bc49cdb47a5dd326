/*
 * A Comparator over ThemeData that compares lastModified timestamps.
 */
package unnamed;

import java.util.Comparator;

/** Orders themes; kind 2: the most recently downloaded (folder modified) first. */
public final class SwitchComparator implements Comparator<ThemeData> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ThemeData first, ThemeData second) {
        // The arguments are swapped to give descending order: a theme modified at 200 sorts before
        // one modified at 100.
        return Long.compare(second.lastModified, first.lastModified);
    }
}
