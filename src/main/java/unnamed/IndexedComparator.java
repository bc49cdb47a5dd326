/*
 * Sorts store themes by like count, highest first.
 */
package unnamed;

import java.util.Comparator;

/** Orders store themes for the "Most liked" sort (kind 6): most likes first. */
public final class IndexedComparator implements Comparator<ThemeData> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ThemeData left, ThemeData right) {
        // Swapping the arguments reverses the order: 9 likes sort before 5, and equal counts give
        // 0.
        return Integer.compare(right.likeNum, left.likeNum);
    }
}
