/*
 * Leading-margin span that reserves no margin. On the last line of an ellipsized layout it
 * translates the passed canvas right by the sum of the left and right ellipsis paddings Compose
 * computes for that line. It draws nothing itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (!(layout == null || paint == null)) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the final line is adjusted, and only when that line was actually ellipsized.
            if (lineForOffset == layout.getLineCount() - 1) {
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float lineStart = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineForOffset, paint);
                    float ellipsisWidth = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineForOffset, paint) + lineStart;
                    if (ellipsisWidth != 0.0f) {
                        canvas.getClass();
                        canvas.translate(ellipsisWidth, 0.0f);
                    }
                }
            }
        }
    }
}
