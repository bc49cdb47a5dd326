/*
 * Immutable holder for a no-argument function, stored as value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueWrapper2 {
    public final Function0 value;

    public ValueWrapper2(Function0 valueChanged) {
        this.value = valueChanged;
    }
}
