/*
 * Text-field measure policy. measure first reads the holder's last layout result without tracking
 * it. It then compares that result's input with the current TextMeasureState and constraints. Next
 * it either rewraps the old paragraph or builds a new ParagraphLayout from the state's intrinsics.
 * A changed result is stored in the holder, passed to onMeasured and to LoadState.afterLayout, and
 * then sized into the returned layout. textState.layoutIntrinsics must run before intrinsics are
 * read, and both measure and minIntrinsicHeight call it first.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

/**
 * Measure policy that lays out the text of a {@link TextFieldStateHolder}, reusing the previous
 * layout when nothing that affects it has changed, and reports the text baselines.
 */
public final class MeasurePolicyWrapper implements androidx.compose.ui.layout.MeasurePolicy {
    public final TextFieldStateHolder layoutState;
    public final Function1 onMeasured;
    public final InputServices fontLoader;
    public final MeasureCache measureCache;
    public final UnitConverter density;

    /**
     * Only compared with 1. When it is 1, the first line's bottom feeds handleState; otherwise 0
     * does. The lines actually laid out are limited by textState.maxLines.
     */
    public final int maxLines;

    public MeasurePolicyWrapper(TextFieldStateHolder layoutState, Function1 onMeasured,
            InputServices fontLoader, MeasureCache measureCache, UnitConverter density,
            int maxLines) {
        this.layoutState = layoutState;
        this.onMeasured = onMeasured;
        this.fontLoader = fontLoader;
        this.measureCache = measureCache;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope $receiver, List $noName_1, long constraints) {
        TextFieldStateHolder layoutState = this.layoutState;
        // The layout result is read with the snapshot's read observer suspended, so this
        // measurement does not subscribe to layoutResultState, which it writes further down. The
        // finally restores the observer even if the read throws.
        androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (current != null) {
            readObserver = current.getReadObserver();
        } else {
            readObserver = null;
        }
        androidx.compose.runtime.snapshots.Snapshot previous = androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(current);
        TextLayoutHolder result;
        try {
            result = layoutState.getLayoutResult();
        } finally {
            androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(current, previous, readObserver);
        }
        TextLayoutOutput previousLayout = result != null ? result.layout : null;
        TextMeasureState textState = layoutState.textState;
        LayoutDir layoutDirection = $receiver.getLayoutDirection();
        int overflow = textState.overflow;
        boolean softWrap = textState.softWrap;
        int textMaxLines = textState.maxLines;
        TextLayoutOutput textLayoutResult;
        reuse: {
            if (previousLayout != null) {
                ParagraphLayout paragraph = previousLayout.paragraph;
                TextLayoutInput input = previousLayout.input;
                // Stale fonts force a new layout even when every input matches.
                if (!paragraph.intrinsics.hasStaleFonts()) {
                    long oldConstraints = input.constraints;
                    // With no soft wrap and overflow other than 2, lines never break by width, so
                    // only the min width must match; otherwise max width and max height must match
                    // too. Example: no wrap, overflow 0, and a max width going from 300 to 500
                    // with an equal min width still reuses the paragraph.
                    if (Intrinsics.areEqual(input.text, textState.text)
                            && input.style.hasSameLayout(textState.style)
                            && Intrinsics.areEqual(input.placeholders, textState.placeholders)
                            && input.maxLines == textMaxLines
                            && input.softWrap == softWrap
                            && input.overflow == overflow
                            && Intrinsics.areEqual(input.density, textState.density)
                            && input.layoutDirection == layoutDirection
                            && Intrinsics.areEqual(input.fontResolver, textState.fontResolver)
                            && ConstraintsUtil.minWidth(constraints) == ConstraintsUtil.minWidth(oldConstraints)
                            && (!softWrap && overflow != 2
                                    || ConstraintsUtil.maxWidth(constraints) == ConstraintsUtil.maxWidth(oldConstraints)
                                            && ConstraintsUtil.maxHeight(constraints) == ConstraintsUtil.maxHeight(oldConstraints))) {
                        // The reused result keeps the old paragraph but takes the new style, which
                        // passed hasSameLayout, and the new constraints. Its other fields already
                        // equal the current state.
                        TextLayoutInput updatedInput = new TextLayoutInput(input.text, textState.style,
                                input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density,
                                input.layoutDirection, input.fontResolver, constraints);
                        // Size is the paragraph size rounded up, then fitted to the constraints.
                        // For example, 120.3 by 40 becomes 121 by 40, and a min width of 150 makes
                        // it 150 by 40.
                        long size = ConstraintsMath.constrain(constraints, CollectionUtils.pack(
                                ComposeUtils.ceilToInt(paragraph.width), ComposeUtils.ceilToInt(paragraph.height)));
                        textLayoutResult = new TextLayoutOutput(updatedInput, paragraph, size);
                        break reuse;
                    }
                }
            }
            textState.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintsUtil.minWidth(constraints);
            int widthLimit;
            // Width is unbounded when lines cannot wrap or the constraints give no max width.
            if (!softWrap && overflow != 2 || !ConstraintsUtil.hasBoundedWidth(constraints)) {
                widthLimit = Integer.MAX_VALUE;
            } else {
                widthLimit = ConstraintsUtil.maxWidth(constraints);
            }
            // No soft wrap together with overflow 2 allows only one line.
            int lineLimit = !softWrap && overflow == 2 ? 1 : textMaxLines;
            // When the bounds differ, the text takes its max intrinsic width rounded up and
            // clamped between them. With min 0 and limit 300, an intrinsic width of 180.2 gives
            // 181 and one of 500 gives 300.
            if (minWidth != widthLimit) {
                PreferenceUtils intrinsics = textState.intrinsics;
                if (intrinsics == null) {
                    Checks.fail("layoutIntrinsics must be called first");
                    return null;
                }
                widthLimit = RangesKt.coerceIn(ComposeUtils.ceilToInt(intrinsics.maxIntrinsicWidth()),
                        minWidth, widthLimit);
            }
            PreferenceUtils intrinsics = textState.intrinsics;
            if (intrinsics == null) {
                Checks.fail("layoutIntrinsics must be called first");
                return null;
            }
            int maxHeight = ConstraintsUtil.maxHeight(constraints);
            // Always 0. A bounded width is also capped at 262142.
            int minConstraintWidth = Math.min(0, 262142);
            int maxConstraintWidth;
            if (widthLimit == Integer.MAX_VALUE) {
                maxConstraintWidth = Integer.MAX_VALUE;
            } else {
                maxConstraintWidth = Math.min(widthLimit, 262142);
            }
            // The height cap comes from the chosen width, or from 0 when the width is unbounded.
            // It also bounds the max height unless that height is unbounded.
            int heightCap = ConstraintsMath.maxAllowedForSize(
                    maxConstraintWidth == Integer.MAX_VALUE ? minConstraintWidth : maxConstraintWidth);
            int maxConstraintHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightCap, maxHeight) : Integer.MAX_VALUE;
            long paragraphConstraints = ConstraintsMath.create(minConstraintWidth, maxConstraintWidth,
                    Math.min(heightCap, 0), maxConstraintHeight);
            ParagraphLayout paragraph = new ParagraphLayout(intrinsics, paragraphConstraints, lineLimit, overflow == 2);
            long size = ConstraintsMath.constrain(constraints, CollectionUtils.pack(
                    ComposeUtils.ceilToInt(paragraph.width), ComposeUtils.ceilToInt(paragraph.height)));
            // A fresh input records the current state and the incoming constraints, so the next
            // measure can compare against it.
            TextLayoutInput input = new TextLayoutInput(textState.text, textState.style, textState.placeholders,
                    textState.maxLines, textState.softWrap, textState.overflow, textState.density, layoutDirection,
                    textState.fontResolver, constraints);
            textLayoutResult = new TextLayoutOutput(input, paragraph, size);
        }
        long layoutSize = textLayoutResult.size;
        // Width is packed in the high 32 bits of the size and height in the low 32 bits.
        Number width = (int) (layoutSize >> 32);
        Number height = (int) (layoutSize & 4294967295L);
        int layoutWidth = width.intValue();
        int layoutHeight = height.intValue();
        // Side effects run only when areEqual reports a change. The first measure, which has no
        // previous layout, always counts as a change.
        if (!Intrinsics.areEqual(previousLayout, textLayoutResult)) {
            LayoutAnchor anchor = result != null ? result.coordinates : null;
            // The new holder keeps the previous result's coordinates, or null on the first
            // measure.
            final TextLayoutHolder result3 = new TextLayoutHolder(textLayoutResult, anchor);
            layoutState.layoutResultState.setValue(result3);
            layoutState.isDragging = false;
            this.onMeasured.invoke(textLayoutResult);
            // afterLayout is called only after the new result has been stored in layoutState.
            LoadState.afterLayout(layoutState, this.fontLoader, this.measureCache);
        }

        int firstLineHeight = this.maxLines == 1 ? ComposeUtils.ceilToInt(textLayoutResult.paragraph.getLineBottom(0)) : 0;
        float handleOffset = this.density.convertIntToFloat(firstLineHeight);
        layoutState.handleState.setValue(ValueBoxes.dp(handleOffset));
        // Both baselines are rounded to the nearest integer for the FIRST and LAST alignment
        // lines.
        Integer firstBaseline = Math.round(textLayoutResult.firstBaseline);
        Integer lastBaseline = Math.round(textLayoutResult.lastBaseline);
        return $receiver.layout(layoutWidth, layoutHeight, MapUtils.mapOf(new KeyValue(Baselines.FIRST, firstBaseline),
                new KeyValue(Baselines.LAST, lastBaseline)), PlaceBlocks.NONE);
	}
	
	@Override
    public final int minIntrinsicWidth(IntrinsicScope $receiver, List measurables, int height) {
        // IntrinsicDefaults computes the min and max intrinsic widths and the max intrinsic
        // height, and it is given this policy.
        return IntrinsicDefaults.minIntrinsicWidth(this, $receiver, measurables, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope $receiver, List measurables, int height) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, $receiver, measurables, height);
    }

    /**
     * Lays out a new paragraph for the given width with unbounded height and returns its height
     * rounded up. It uses the same line-limit and width rules as measure and caches or stores
     * nothing. A width of Integer.MAX_VALUE stays unbounded, and 400 is used as is.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope $receiver, List measurables, int width) {
		TextFieldStateHolder layoutState = this.layoutState;
		final TextMeasureState textState = layoutState.textState;
		textState.layoutIntrinsics(($receiver.getLayoutDirection()));
        PreferenceUtils intrinsics = textState.intrinsics;
        if (intrinsics == null) {
            Checks.fail("layoutIntrinsics must be called first");
            return 0;
        }
        int lineLimit = !textState.softWrap && textState.overflow == 2 ? 1 : textState.maxLines;
        int widthLimit = !textState.softWrap && textState.overflow != 2 || width == Integer.MAX_VALUE
                ? Integer.MAX_VALUE : Math.min(width, 262142);
        ParagraphLayout paragraph = new ParagraphLayout(intrinsics,
                ConstraintsMath.create(0, widthLimit, 0, Integer.MAX_VALUE), lineLimit, textState.overflow == 2);
        return ComposeUtils.ceilToInt(paragraph.height);
    }

	@Override
	public final int maxIntrinsicHeight(IntrinsicScope $receiver, List measurables, int width) {
		return IntrinsicDefaults.maxIntrinsicHeight(this, $receiver, measurables, width);
	}
}
