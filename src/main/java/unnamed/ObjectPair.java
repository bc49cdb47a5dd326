/*
 * Pair of two final object references with value equality. Two pairs are equal when both
 * components match under Intrinsics.areEqual. hashCode combines the component hashes, treating
 * null as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        super();

        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectPair) {
            ObjectPair objectPair = (ObjectPair) other;
            Object otherFirst = objectPair.first;
            // Components are compared with Intrinsics.areEqual, which is expected to handle
            // nulls.
            if (Intrinsics.areEqual(this.first, otherFirst) && Intrinsics.areEqual(this.second, objectPair.second)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Reduces to 31 * hash(first) + hash(second); for example, hashes 2 and 5 give 62 + 5 =
        // 67.
        return (31 * (31 * 0 + (first != null ? first.hashCode() : 0))) + (second != null ? second.hashCode() : 0);
    }
}
