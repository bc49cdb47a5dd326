/*
 * Lays children out as a top-aligned column with no spacing, because every gap is roundToPx(0.0f).
 * measure hands the constraint bounds, this policy and an array sized to the child count to
 * StackMeasurer. layoutChildren hands the measured results and child heights to a ColumnPlacer.
 * The four intrinsic methods share one weight rule: children with weight 0 take their natural
 * height, positive weights share what height is left, and negative weights are skipped. equals
 * compares only horizontalAlignment.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy, StackLayoutPolicy {
    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(HorizontalBias horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Reads the width argument as the height available to the column and returns the widest child
     * at the height it would get. Unweighted children are measured first and use up height in list
     * order, and the rest is split by weight. Example: with 100 available, unweighted child A with
     * max intrinsic height 30 and child B with weight 2, A gets 30 and B gets round(70 / 2 × 2) =
     * 70. The result is the larger of their widths at 30 and 70.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int width) {
        int totalGap = scope.roundToPx(0.0f);
        int size = list.size();
        if (list.isEmpty()) {
            return 0;
        }
        int remaining = width;
        // Starts from the space the gaps take, capped at the budget; with a zero gap this is 0.
        int availableHeight = Math.min((size - 1) * totalGap, remaining);
        float totalWeight = 0.0f;
        int maxInFlex = 0;
        for (int i = 0; i < size; i++) {
            ChildMeasurable measurable = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(measurable));
            if (weight == 0.0f) {
                // An unbounded budget stays unbounded. Otherwise each unweighted child may use
                // only what earlier children left, so a later child can be measured below its
                // natural height.
                int childMaxHeight = remaining == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining - availableHeight;
                int hPx = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), childMaxHeight);
                availableHeight += hPx;
                maxInFlex = Math.max(maxInFlex, measurable.maxIntrinsicWidth(hPx));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }

        // Height per unit of weight: 0 when nothing is weighted, unbounded when the budget is, and
        // otherwise the leftover height (never below 0) divided by the total weight and rounded.
        int heightPerFill = totalWeight == 0.0f
                ? 0
                : remaining == Integer.MAX_VALUE
                ? Integer.MAX_VALUE
                : Math.round(Math.max(remaining - availableHeight, 0) / totalWeight);
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(child));
            if (weight > 0.0f) {
                // Each weighted child is asked at its share, heightPerFill times its weight, or at
                // an unbounded height.
                maxInFlex = Math.max(maxInFlex, child.maxIntrinsicWidth(heightPerFill != Integer.MAX_VALUE ? Math.round(heightPerFill * weight) : Integer.MAX_VALUE));
            }
        }
        return maxInFlex;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int childCount;
        // The constraint bounds are unpacked here and passed on unchanged; the placeables array
        // starts empty, with one slot per child.
        int minHeight = ConstraintValues.minHeight(constraints);
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        int gap = scope.roundToPx(0.0f);
        ResultPair[] placeables = new ResultPair[childCount = measurables.size()];
        return StackMeasurer.measureChildren(this, minHeight, minWidth, maxHeight, maxWidth, gap, scope, measurables, placeables, childCount);
    }

    @Override
    public final LayoutResult layoutChildren(ResultPair[] placeables, LayoutScope scope, int[] heights, int height, int width) {
        ColumnPlacer placer = new ColumnPlacer(placeables, this, width, scope, heights);
        return scope.layout(width, height, NoAlignmentLines.instance, placer);
    }

    @Override
    public final int measuredWidth(ResultPair placeable) {
        return placeable.width;
    }

    @Override
    public final int measuredHeight(ResultPair placeable) {
        return placeable.height;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        return (that instanceof ColumnMeasurePolicy)
                && horizontalAlignment.equals(((ColumnMeasurePolicy) that).horizontalAlignment);
    }

    @Override
    public final void calculatePositions(int totalSize, LayoutScope density, int[] sizes, int[] outPositions) {
        int acc = 0;
        int index = 0;
        int length = sizes.length;
        while (index < length) {
            int size = sizes[index];
            outPositions[index++] = acc;
            acc += size;
        }
    }

    @Override
    public final long createConstraints(int width, int height, int crossMax, boolean columns) {
        if (!columns) {
            return ConstraintsFactory.create(0, crossMax, width, height);
        }
        int childWidth = Math.min(width, 262142);
        int childHeight = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(height, 262142);
        int limit = ConstraintsFactory.maxAllowedFor(childHeight == Integer.MAX_VALUE ? childWidth : childHeight);
        int crossLimit = crossMax != Integer.MAX_VALUE ? Math.min(limit, crossMax) : Integer.MAX_VALUE;
        return ConstraintsFactory.create(Math.min(limit, 0), crossLimit, childWidth, childHeight);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int width) {
        int totalGap = scope.roundToPx(0.0f);
        int size = list.size();
        if (list.isEmpty()) {
            return 0;
        }
        int remaining = width;
        int availableHeight = Math.min((size - 1) * totalGap, remaining);
        float totalWeight = 0.0f;
        int maxInFlex = 0;
        for (int i = 0; i < size; i++) {
            ChildMeasurable measurable = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(measurable));
            if (weight == 0.0f) {
                int childMaxHeight = remaining == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining - availableHeight;
                int hPx = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), childMaxHeight);
                availableHeight += hPx;
                maxInFlex = Math.max(maxInFlex, measurable.minIntrinsicWidth(hPx));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }

        int heightPerFill = totalWeight == 0.0f
                ? 0
                : remaining == Integer.MAX_VALUE
                ? Integer.MAX_VALUE
                : Math.round(Math.max(remaining - availableHeight, 0) / totalWeight);
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(child));
            if (weight > 0.0f) {
                maxInFlex = Math.max(maxInFlex, child.minIntrinsicWidth(heightPerFill != Integer.MAX_VALUE ? Math.round(heightPerFill * weight) : Integer.MAX_VALUE));
            }
        }
        return maxInFlex;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(horizontalAlignment.bias)
                + Arrangements.top.hashCode() * 31;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int totalGap = scope.roundToPx(0.0f);
        int remaining = width;
        int size = list.size();
        if (list.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        int fixedHeight = 0;
        int maxHeightPerFill = 0;
        for (int i = 0; i < size; i++) {
            ChildMeasurable measurable = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(measurable));
            int iMinIntrinsicHeight = measurable.maxIntrinsicHeight(remaining);
            if (weight == 0.0f) {
                fixedHeight += iMinIntrinsicHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxHeightPerFill = Math.max(maxHeightPerFill, Math.round(iMinIntrinsicHeight / weight));
            }
        }
        int totalHeight = fixedHeight + Math.round(maxHeightPerFill * totalWeight);
        // Gaps add (size − 1) × gap, which is 0 here.
        return totalHeight + (list.size() - 1) * totalGap;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int totalGap = scope.roundToPx(0.0f);
        int remaining = width;
        int size = list.size();
        if (list.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        int fixedWidth = 0;
        int maxWidthPerFill = 0;
        for (int i = 0; i < size; i++) {
            ChildMeasurable measurable = (ChildMeasurable) list.get(i);
            float weight = WeightUtil.weightOf(WeightUtil.parentDataOf(measurable));
            int iMinIntrinsicWidth = measurable.minIntrinsicHeight(remaining);
            if (weight == 0.0f) {
                fixedWidth += iMinIntrinsicWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWidthPerFill = Math.max(maxWidthPerFill, Math.round(iMinIntrinsicWidth / weight));
            }
        }
        int totalWidth = fixedWidth + Math.round(maxWidthPerFill * totalWeight);
        return totalWidth + (list.size() - 1) * totalGap;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + Arrangements.top + ", horizontalAlignment=" + horizontalAlignment + ')';
    }
}
