/*
 * A Guava predicate with two tests, chosen by kind. Kind 0 keeps only top-level ClassInfo entries
 * from a class path scan. Any other kind keeps only Class objects that are interfaces.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassFilter implements Predicate {
    public final int kind;

    public ClassFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        // The object passed in must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
