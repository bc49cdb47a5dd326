/*
 * Immutable two-part key of an Integer and any object, compared by value. left must be non-null,
 * because equals and hashCode call it directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey otherKey = (JoinedKey) other;
                // Intrinsics.areEqual treats two null right values as equal and otherwise uses
                // equals.
                return left.equals(otherKey.left)
                        && Intrinsics.areEqual(right, otherKey.right);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int rightHash;
        int leftHash = left.hashCode() * 31;
        Object rightKey = right;
        // Enums hash by ordinal instead of their identity hash. For example, left 2 with an enum
        // of ordinal 3 gives 2*31+3 = 65, and a null right gives 62.
        if (rightKey instanceof Enum) {
            rightHash = ((Enum) rightKey).ordinal();
        } else if (rightKey != null) {
            rightHash = rightKey.hashCode();
        } else {
            rightHash = 0;
        }
        return leftHash + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
