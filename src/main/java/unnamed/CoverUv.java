/*
 * Holds the cover arrays, which are filled from outside; i() turns the crop into whole pixels.
 */
package unnamed;

/**
 * How a picture covers a viewport, as WaveWallpaperRenderer.computeCoverUv works it out: c the
 * texture rectangle (u1, v1, u2, v2, the v pair swapped when flipped), d the crop in picture pixels
 * (x, y, width, height), e the scale per axis, f a kept copy of the scale, b the viewport that i()
 * gives.
 */
public final class CoverUv {
    public final int kind;
    public int[] b;
    public float[] c;
    public float[] d;
    public float[] e;
    public float[] f;

    public CoverUv(int kind) {
        this.kind = kind;
    }

    /** The crop scaled by e, in whole pixels: x, y, width, height (kept in b). */
    public final int[] i() {
        // b, d and e must be set first. With d = {10, 20, 100, 50} and e = {1.5, 2}, b becomes
        // {15, 40, 150, 100}. Math.round sends halves upward.
        b[0] = Math.round(d[0] * e[0]);
        b[1] = Math.round(d[1] * e[1]);
        b[2] = Math.round(d[2] * e[0]);
        b[3] = Math.round(d[3] * e[1]);
        return b;
    }
}
