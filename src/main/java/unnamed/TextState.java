/*
 * Mutable settings of a text node. Defaults are one minimum line, soft wrap on, overflow 1 and no
 * line limit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/** A plain text node's settings and its substitute text, if any (SwitchLambda kind 24). */
public final class TextState {
    /** The node's own text, kept as the original beside a substitute. */
    public Object context;
    public TextLayoutHolder layoutHolder;
    public TextStyle style;
    public FontFamily.Resolver resolver;
    public int minLines = 1;
    public boolean softWrap = true;
    public int overflow = 1;
    /**
     * Integer.MAX_VALUE stands for no maximum line count.
     */
    public int maxLines = Integer.MAX_VALUE;
    public Density density;

    /** What the layout's density is read from. */
    public TextState getDensityHolder() {
        // Returns this object, so the density is read from its own field.
        return this;
    }
}
