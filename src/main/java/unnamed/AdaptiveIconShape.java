/*
 * Builds the icon editor's background shapes as SVG path strings in a 100 x 100 box. Each shape is
 * either fixed path data or a generated outline: rounded rectangles, or radius arrays that outline
 * turns into line segments around the centre. polygon, star and flower only differ in how they
 * fill the radii array.
 */
package unnamed;

import java.util.Locale;

/**
 * The background shapes of the icon editor's shape list, in list order. Each one's source is its
 * outline as path data in a 100 x 100 box (ShapeClickListener stores the shape's key in the
 * Background bean). The numbered, flower and object shapes are plain generated outlines.
 */
public enum AdaptiveIconShape {
    NONE(""),
    SQUARE("M0,0H100V100H0Z"),
    ICON_SQUARE_SMALL_ROUND(roundRect(0, 100, 8)),
    CIRCLE("M50,0A50,50 0 1 1 50,100A50,50 0 1 1 50,0Z"),
    SQUIRCLE("M50,0C10,0 0,10 0,50C0,90 10,100 50,100C90,100 100,90 100,50C100,10 90,0 50,0Z"),
    ICON_IOS(roundRect(0, 100, 22)),
    IOS_SQUARE(roundRect(0, 100, 18)),
    TEARDROP("M50,0H100V50A50,50 0 0 1 50,100A50,50 0 0 1 0,50A50,50 0 0 1 50,0Z"),
    ICON_HEXAGON(polygon(6, 0)),
    ICON_AMBER(flower(6, 0.06, 0)),
    ICON_STAMP(flower(20, 0.06, 0)),
    ICON_OCTAGON(polygon(8, 22.5)),
    ICON_LEMON("M0,0H60A40,40 0 0 1 100,40V100H40A40,40 0 0 1 0,60Z"),
    ICON_HIVE(polygon(6, 30)),
    ICON_ROUND_PENTAGON(flower(5, 0.1, 0)),
    ICON_ROUND_RECTANGLE(roundRect(15, 85, 20)),
    ICON_HEART("M50,95L8,52A24,24 0 0 1 50,18A24,24 0 0 1 92,52Z"),
    ICON_STAR(star(5, 0.45)),
    ICON_1(flower(3, 0.15, 0)),
    ICON_2(flower(4, 0.15, 0)),
    ICON_3(flower(5, 0.15, 0)),
    ICON_4(flower(6, 0.15, 0)),
    ICON_5(flower(7, 0.15, 0)),
    ICON_6(flower(8, 0.15, 0)),
    ICON_7(flower(9, 0.15, 0)),
    ICON_8(flower(10, 0.15, 0)),
    ICON_9(star(6, 0.7)),
    ICON_10(star(7, 0.7)),
    ICON_11(star(8, 0.75)),
    ICON_12(star(9, 0.75)),
    ICON_13(star(10, 0.8)),
    ICON_14(polygon(5, 0)),
    ICON_15(polygon(7, 0)),
    ICON_BUTTERFLY(flower(4, 0.4, 45)),
    ICON_CLOUD(flower(7, 0.12, 0)),
    ICON_FIRE("M50,0C75,30 95,50 95,70A45,30 0 0 1 5,70C5,50 25,30 50,0Z"),
    ICON_FRIED_EGG(flower(9, 0.08, 0)),
    ICON_MILK("M20,100V35L35,15V0H65V15L80,35V100Z"),
    ICON_MANGO("M50,0C85,5 100,40 90,70C80,100 40,105 15,85C-5,65 10,20 50,0Z"),
    ICON_SUGAR(roundRect(0, 100, 4)),
    ICON_TOAST("M15,100V45A30,30 0 0 1 30,0H70A30,30 0 0 1 85,45V100Z"),
    ICON_STAR_12(star(12, 0.8)),
    ICON_STAR_12_SOFT(flower(4, 0.25, 0)),
    ICON_FLOWER_1(flower(4, 0.2, 0)),
    ICON_FLOWER_2(flower(5, 0.2, 0)),
    ICON_FLOWER_3(flower(6, 0.2, 0)),
    ICON_FLOWER_4(flower(7, 0.2, 0)),
    ICON_FLOWER_5(flower(8, 0.2, 0)),
    ICON_FLOWER_6(flower(9, 0.2, 0)),
    ICON_FLOWER_7(flower(10, 0.2, 0)),
    ICON_FLOWER_8(flower(11, 0.2, 0)),
    ICON_FLOWER_9(flower(12, 0.2, 0)),
    ICON_FLOWER_10(flower(13, 0.2, 0)),
    ICON_FLOWER_11(flower(14, 0.2, 0)),
    ICON_FLOWER_12(flower(15, 0.2, 0)),
    ICON_APPLE("M50,25C65,10 100,15 95,55C90,85 70,100 50,90C30,100 10,85 5,55C0,15 35,10 50,25Z");

    /** The outline; its label is the path data. */
    public final PathShape source;

    /**
     * Each constant's path string is built once, when the enum class loads, and is wrapped with 0
     * as the second argument.
     */
    AdaptiveIconShape(String pathData) {
        this.source = new Orientation(pathData, 0);
    }

    /** A square from top to bottom (full width when 0..100) with corners of the given radius. */
    private static String roundRect(int top, int bottom, int r) {
        // The box is always full width, with top and bottom setting the height. For example,
        // (0,100,8) gives M8,0H92A8,8 0 0 1 100,8V92…0,92V8A8,8 0 0 1 8,0Z. For 15..85 it is a 100
        // x 70 band. Straight edges only run forward when 2r ≤ bottom − top and 2r ≤ 100.
        return String.format(Locale.US, "M%d,%dH%dA%d,%d 0 0 1 100,%dV%dA%d,%d 0 0 1 %d,%dH%dA%d,%d 0 0 1 0,%dV%dA%d,%d 0 0 1 %d,%dZ",
                r, top, 100 - r, r, r, top + r, bottom - r, r, r, 100 - r, bottom, r, r, r, bottom - r, top + r, r, r, r, top);
    }

    /** A regular polygon of n corners on the box's circle, the first corner at the top turned by the phase. */
    private static String polygon(int n, double phase) {
        // All corners sit on the radius-50 circle. With phase 0 the first corner is at (50,0), and
        // a phase of 22.5 tilts an octagon so a flat edge is on top.
        double[] radii = new double[n];
        java.util.Arrays.fill(radii, 50);
        return outline(radii, phase);
    }

    /** A star of n points, the inner corners at the given share of the radius. */
    private static String star(int n, double inner) {
        // Even slots are outer points at 50 and odd slots are inner points. For star(5,0.45) that
        // makes 10 corners, with the inner ones at radius 22.5.
        double[] radii = new double[n * 2];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = i % 2 == 0 ? 50 : 50 * inner;
        }
        return outline(radii, 0);
    }

    /** A round outline with n petals, dipping by the given share of the radius between them. */
    private static String flower(int n, double depth, double phase) {
        // 120 samples give a smooth curve. The radius runs from 50·(1−depth) in the dips to 50 at
        // the petal tips, so depth 0.15 gives 42.5 to 50. Because cos(n·angle) peaks at sample 0,
        // a petal tip points straight up.
        double[] radii = new double[120];
        for (int i = 0; i < radii.length; i++) {
            double angle = 2 * Math.PI * i / radii.length;
            radii[i] = 50 * (1 - depth + depth * (0.5 + 0.5 * Math.cos(n * angle)));
        }
        return outline(radii, phase);
    }

    /** Joins points spread evenly round the centre (50, 50), the first at the top turned by the phase. */
    private static String outline(double[] radii, double phase) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < radii.length; i++) {
            // Angles start at the top (−π/2) and grow clockwise on screen, because y points down.
            // Four radii of 50 give (50,0), (100,50), (50,100), (0,50).
            double angle = Math.toRadians(phase) - Math.PI / 2 + 2 * Math.PI * i / radii.length;
            // Locale.US keeps a dot as the decimal mark, since a comma would break the path
            // syntax. Each coordinate is rounded to one decimal place.
            sb.append(i == 0 ? 'M' : 'L').append(String.format(Locale.US, "%.1f,%.1f",
                    50 + radii[i] * Math.cos(angle), 50 + radii[i] * Math.sin(angle)));
        }
        return sb.append('Z').toString();
    }
}
