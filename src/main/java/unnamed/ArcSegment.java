/*
 * Value holder for one time span of an arc path. It gives the span's start and end points and the
 * mode that says how to draw between them.
 */
package unnamed;

/**
 * One piece of an arc curve fit between two times: from (x1, y1) to (x2, y2), as a quarter ellipse in one of
 * two directions (mode 1 or 2) or a line (mode 3).
 */
public final class ArcSegment {
    public final float startTime;
    public final float endTime;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final int mode;

    /**
     * The parameters come in the order x1, mode, y1, x2, y2, not the field order, so mode must be
     * passed second after x1.
     */
    public ArcSegment(float startTime, float endTime, float x1, int mode, float y1, float x2, float y2) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.x1 = x1;
        this.mode = mode;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

}
