package unnamed;

/**
 * Forwards every query to the wrapped source and only reshapes getRange by mode and orientation.
 */
public final class IntRangeAdapter implements IntRangeSource {

    public final IntRangeSource source;
    public final int mode;
    public final int orientation;

    public IntRangeAdapter(IntRangeSource source, int mode, int orientation) {
        this.source = source;
        this.mode = mode;
        this.orientation = orientation;
    }

    @Override
    public int getMinValue(int count) {
        return source.getMinValue(count);
    }

    @Override
    public int getMaxValue(int count) {
        return source.getMaxValue(count);
    }

    @Override
    public final ResultPair getRange(long constraints) {
        int val1;
        int val2;

        // With orientation 1 the result takes the first half of the constraints and sets the value
        // before the bound; otherwise it takes the second half and swaps the order, putting the
        // bound first.
        if (orientation == 1) {
            val1 = (mode == 2) ? source.getMaxValue(LongBits.getFirst(constraints)) : source.getMinValue(LongBits.getFirst(constraints));
            // 32767 stands in as the bound when the constraints carry no first value.
            val2 = LongBits.hasFirst(constraints) ? LongBits.getFirst(constraints) : 32767;
            return new PlaceholderLayout(val1, val2);
        }

        // Mode 2 asks the source for a step rather than a count, just as it asks for a max rather
        // than a min above.
        val1 = (mode == 2) ? source.getStep(LongBits.getSecond(constraints)) : source.getCount(LongBits.getSecond(constraints));
        val2 = LongBits.hasSecond(constraints) ? LongBits.getSecond(constraints) : 32767;
        return new PlaceholderLayout(val2, val1);
    }

    @Override
    public int getStep(int index) {
        return source.getStep(index);
    }

    @Override
    public Object getValues() {
        return source.getValues();
    }

    @Override
    public int getCount(int count) {
        return source.getCount(count);
    }
}
