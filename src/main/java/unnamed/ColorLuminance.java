/*
 * Computes the relative luminance of a packed color. Each channel is scaled to 0..1, linearised
 * with the sRGB curve, then weighted 0.2126, 0.7152 and 0.0722 and summed.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorLuminance {
    public static long cachedColorKey = -1;
    public static long cachedTimestamp = -1;

    public static double relativeLuminance(int color) {
        double c1;
        double c;
        double c12 = Color.red(color) / 255.0d;
        // Small channel values use the linear segment; larger ones use the power curve.
        if (c12 < 0.03928d) {
            c1 = c12 / 12.92d;
        } else {
            c1 = Math.pow((c12 + 0.055d) / 1.055d, 2.4d);
        }
        double g = Color.green(color) / 255.0d;
        if (g < 0.03928d) {
            c = g / 12.92d;
        } else {
            c = Math.pow((g + 0.055d) / 1.055d, 2.4d);
        }
        double b = Color.blue(color) / 255.0d;
        // The blue channel is linearised inline. White yields 1.0 and black yields 0.0.
        return ((b < 0.03928d ? b / 12.92d : Math.pow((b + 0.055d) / 1.055d, 2.4d)) * 0.0722d) + ((c * 0.7152d) + (c1 * 0.2126d));
    }
}
