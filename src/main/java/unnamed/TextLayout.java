/*
 * Holds the inputs of one text layout and the results cached from them. The inputs are set at
 * construction. setDensity is the only method: it drops the cached paragraphs, lines and result
 * when the density object changes. Baselines, constraints, size and overflow are left for the next
 * layout to overwrite.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/**
 * The cached layout of a plain text node: what it lays out and with what (SwitchLambda kind 24 resets
 * it when the shown text changes); paragraphs, lines and the result are made again on the next layout.
 */
public final class TextLayout {
    public String text;
    public TextStyle style;
    public FontFamily.Resolver resolver;
    public int minLines;
    public boolean softWrap;
    public int overflow;
    public int maxLines;
    public Object paragraphs;
    public Object lines;
    public Object layoutResult;
    /**
     * -1 marks a baseline that has not been measured yet.
     */
    public int firstBaseline = -1;
    public int lastBaseline = -1;
    /** Packed Compose Constraints and IntSize of the last layout. */
    public long constraints;
    public long size;
    public boolean didOverflow;
    public Density density;

    public TextLayout(String text, TextStyle style, FontFamily.Resolver resolver, int minLines, boolean softWrap, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    /** A new density drops the cached layout. */
    public void setDensity(Density density) {
        // Compares by reference, so an equal but distinct Density object also clears the cache.
        // Setting the same object keeps the cache.
        if (this.density != density) {
            this.density = density;
            paragraphs = null;
            lines = null;
            layoutResult = null;
        }
    }
}
