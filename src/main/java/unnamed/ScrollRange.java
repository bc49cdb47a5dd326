/*
 * Immutable description of one scroll axis whose current and maximum values are functions, so each
 * read gets a fresh value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A scrollable node's scroll range as the accessibility delegate keeps it (Compose's
 * ScrollAxisRange): value and maxValue are read each time, reverseScrolling says whether the
 * axis is reversed.
 */
public final class ScrollRange {
    /**
     * Readers invoke these functions when they need the values; this class never calls them.
     */
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
