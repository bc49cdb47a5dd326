/*
 * Wraps an IntrinsicMeasurable and forwards every intrinsic query and the parent data to it
 * unchanged. It adds getRange, which turns packed constraints into a pair of an intrinsic size and
 * a bound.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntRangeAdapter implements IntrinsicMeasurable {

    public final IntrinsicMeasurable source;
    public final int mode;
    public final int orientation;

    public IntRangeAdapter(IntrinsicMeasurable source, int mode, int orientation) {
        this.source = source;
        this.mode = mode;
        this.orientation = orientation;
    }

    @Override
    public int minIntrinsicWidth(int count) {
        return source.minIntrinsicWidth(count);
    }

    @Override
    public int maxIntrinsicWidth(int count) {
        return source.maxIntrinsicWidth(count);
    }

    public final ResultPair getRange(long constraints) {
        int val1;
        int val2;

        // Orientation 1 queries widths using the first packed value and puts the intrinsic first.
        // Any other orientation queries heights using the second value and puts the bound first.
        // Mode 2 picks the max intrinsic, and any other mode picks the min.
        if (orientation == 1) {
            val1 = (mode == 2) ? source.maxIntrinsicWidth(LongBits.getFirst(constraints)) : source.minIntrinsicWidth(LongBits.getFirst(constraints));
            // Without a first value the bound falls back to 32767. For example, with mode 0 and a
            // source min width of 40, the pair is 40 and 32767.
            val2 = LongBits.hasFirst(constraints) ? LongBits.getFirst(constraints) : 32767;
            return new PlaceholderLayout(val1, val2);
        }

        // Mode 2 asks the source for its max intrinsic height rather than its min, just as it asks
        // for a max width above.
        val1 = (mode == 2) ? source.maxIntrinsicHeight(LongBits.getSecond(constraints)) : source.minIntrinsicHeight(LongBits.getSecond(constraints));
        val2 = LongBits.hasSecond(constraints) ? LongBits.getSecond(constraints) : 32767;
        return new PlaceholderLayout(val2, val1);
    }

    @Override
    public int maxIntrinsicHeight(int index) {
        return source.maxIntrinsicHeight(index);
    }

    @Override
    public Object getParentData() {
        return source.getParentData();
    }

    @Override
    public int minIntrinsicHeight(int count) {
        return source.minIntrinsicHeight(count);
    }
}
