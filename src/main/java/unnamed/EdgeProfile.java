/*
 * Builds a per-line record of an icon edge as a scan reports points, then tests its shape.
 * addEdgePoint turns a position into an inset from the nearer border and a reach fraction, and
 * writes the reach into all four curves, which share the edges array so that each sees which lines
 * are set. isRound and isFlat compare the quarter-line insets with the middle one.
 */
package unnamed;

import java.util.Arrays;

/**
 * One side of an icon (left, top, right or bottom) scanned inwards line by line: the inset of
 * the first opaque pixel on each line, and that edge held against a circle and a square; the base
 * (square) and fill (circle) curves hold the edge drawn in to 9/10, so that they fit a little
 * below the outline's own scale and give the searches their floor.
 */
public final class EdgeProfile {
    public final int size;
    public final boolean[] edges;
    public final int[] edgePositions;
    public final ProfileCurve circleCurve;
    public final ProfileCurve squareCurve;
    public final ProfileCurve baseCurve;
    public final ProfileCurve fillCurve;
    /** First and last line with an edge, or -1. */
    public int start = -1;
    public int end = -1;

    public EdgeProfile(int size) {
        this.size = size;
        edges = new boolean[size];
        edgePositions = new int[size];
        // Lines never reached keep an inset of size / 2, the center, which is the deepest inset
        // possible.
        Arrays.fill(edgePositions, size / 2);
        circleCurve = new ProfileCurve(edges, ProfileCurve.CIRCLE);
        squareCurve = new ProfileCurve(edges, ProfileCurve.SQUARE);
        baseCurve = new ProfileCurve(edges, ProfileCurve.SQUARE);
        fillCurve = new ProfileCurve(edges, ProfileCurve.CIRCLE);
    }

    /** Records the edge met at (x, y); horizontal scans go along row y, the others down column x. */
    public void addEdgePoint(int pixel, int x, int y, boolean horizontal) {
        int line = horizontal ? y : x;
        int pos = horizontal ? x : y;
        // For size 96, x 10 gives inset 10 and reach (48 - 10) / 48, about 0.79; x 85 also gives
        // inset 96 - 1 - 85 = 10.
        int inset = pos < size / 2 ? pos : size - 1 - pos;
        float half = size / 2f;
        float reach = (half - inset) / half;
        edges[line] = true;
        edgePositions[line] = inset;
        circleCurve.values[line] = reach;
        squareCurve.values[line] = reach;
        baseCurve.values[line] = reach * 0.9f;
        fillCurve.values[line] = reach * 0.9f;
        // start keeps the first line recorded and end the latest, so together they span the scan
        // only if lines arrive in increasing order.
        if (start < 0) {
            start = line;
        }
        end = line;
    }

    /** The edge bows out: the inset a quarter of the way along (from the start, or the end when not leading) is deeper than the middle one. */
    public static boolean isRound(EdgeProfile profile, boolean leading) {
        int quarter = leading ? profile.size / 4 : profile.size - 1 - profile.size / 4;
        return profile.edgePositions[quarter] > profile.edgePositions[profile.size / 2] + profile.size / 48;
    }

    /** The edge is straight: the quarter insets equal the middle one within size / 72. */
    public static boolean isFlat(EdgeProfile profile) {
        int[] e = profile.edgePositions;
        int mid = e[profile.size / 2];
        float slack = profile.size / 72f;
        return Math.abs(e[profile.size / 4] - mid) <= slack && Math.abs(e[profile.size - 1 - profile.size / 4] - mid) <= slack;
    }
}
