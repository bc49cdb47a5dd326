/*
 * Predicate that passes only section controllers; the test reads neither the stored host nor the
 * kind.
 */
package unnamed;

import java.util.function.Predicate;

/** Keeps the entries of the host's section list that are sections (null entries are dropped). */
public final class SectionFilter implements Predicate {
    public final DrawerHost host;
    public final int kind;

    public SectionFilter(DrawerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean test(Object section) {
        // instanceof is false for null, so null entries fail the test.
        return section instanceof SectionController;
    }
}
