/*
 * Draws stroked line segments given as normalized points in frames, and morphs between two frames
 * by interpolating each segment's endpoints. animateTo and jumpTo set fromIndex, toIndex and
 * progress, then updatePath rebuilds the shared Path. draw strokes that Path after an optional
 * horizontal mirror and a rotation about the bounds center. mapX and mapY scale points into the
 * inset bounds, so coordinates are only meaningful after onBoundsChange has run. start and stop
 * schedule and cancel the frame runnable, and running is set in the scheduleSelf override.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;

public final class MorphingPathDrawable extends Drawable implements Animatable {
    public final Interpolator interpolator;

    public final int insetRight;
    public final int insetTop;
    public final int insetLeft;
    public final int insetBottom;
    public final int duration;
    /**
     * Each frame holds four floats per segment (x1, y1, x2, y2), where 0 and 1 map to the bounds
     * edges; joinedLines, when set, lists segment indices in pairs.
     */
    public final PathFrame[] frames;

    public long startTime;
    public boolean running = false;
    /**
     * 0 shows the fromIndex frame and 1 the toIndex frame; values in between are interpolated.
     */
    public float progress;
    public int fromIndex;
    public int toIndex;
    /**
     * Chooses the sign of the draw rotation: +180 degrees per step when true, -180 when false.
     */
    public final boolean clockwise;
    public final boolean mirrored;
    public final TaggedRunnable frameRunnable = new TaggedRunnable(this, 13);
    /**
     * Drawable bounds shrunk by the four insets, recomputed in onBoundsChange.
     */
    public final RectF bounds;
    public final Path path;
    public final Paint paint;

    public MorphingPathDrawable(
            PathFrame[] frames, int initialFrame,
            int insetLeft, int insetTop, int insetRight, int insetBottom,
            int duration, Interpolator interpolator,
            int lineWeight, int lineColor,
            Paint.Cap cap, Paint.Join join,
            boolean clockwise, boolean mirrored) {
        this.frames = frames;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        this.duration = duration;
        this.interpolator = interpolator;
        this.clockwise = clockwise;
        this.mirrored = mirrored;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWeight);
        bounds = new RectF();
        path = new Path();

        // Shows initialFrame fully: toIndex is still 0 here, so fromIndex becomes 0 and progress
        // 1; bounds are still empty, so onBoundsChange rebuilds the path later.
        jumpTo(initialFrame);
    }

    public void animateTo(float animationProgress, int requestedToFrame) {
        // A new target makes the previous target the start frame, so chained calls morph from the
        // last target; with the same target only progress changes, and an unchanged progress skips
        // the rebuild.
        if (toIndex != requestedToFrame) {
            fromIndex = toIndex;
            toIndex = requestedToFrame;
            progress = animationProgress;
            updatePath();
        } else if (progress != animationProgress) {
            progress = animationProgress;
            updatePath();
        }
    }

    public void jumpTo(int index) {
        // Shows index at once with progress 1; unlike animateTo, it rebuilds even when nothing
        // changed.
        if (toIndex != index) {
            fromIndex = toIndex;
            toIndex = index;
            progress = 1;
            updatePath();
        } else {
            progress = 1;
            updatePath();
        }
    }

    public float mapX(float x) {
        // Example: bounds left 10 and width 100 map x 0.25 to 35.
        return bounds.left + x * bounds.width();
    }

    public float mapY(float y) {
        return bounds.top + y * bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        float maxRotation = clockwise ? 180 : -180;
        // Moving to a higher index rotates from 0 to maxRotation as progress runs 0 to 1; equal or
        // lower indices run from maxRotation to twice it. Example: clockwise from 2 to 1 at
        // progress 0.5 gives (1 + 0.5) * 180 = 270 degrees.
        float currentOrientation = ((fromIndex < toIndex ? 0 : 1) + progress) * maxRotation;

        // The canvas applies the rotation first and the mirror after it, so mirroring also
        // reverses the visible turn direction.
        if (mirrored) {
            canvas.scale(-1, 1, bounds.centerX(), bounds.centerY());
        }
        canvas.rotate(currentOrientation, bounds.centerX(), bounds.centerY());
        canvas.drawPath(path, paint);
        // Restores the canvas so the scale and rotation do not affect later drawing.
        canvas.restoreToCount(saveCount);
    }

    public void updatePath() {
        path.reset();

        // Without frames the path stays empty after the reset, and invalidateSelf is skipped.
        if (frames == null) {
            return;
        }

        // At either end the exact frame is drawn; a frame with joinedLines is also snapped to
        // within 5% of its end, so its connected polylines show instead of separate interpolated
        // segments.
        if (progress == 0) {
            buildFrame(path, frames[fromIndex]);
        } else if (frames[fromIndex].joinedLines != null && progress < 0.05f) {
            buildFrame(path, frames[fromIndex]);
        } else if (progress == 1) {
            buildFrame(path, frames[toIndex]);
        } else if (frames[toIndex].joinedLines != null && progress > 0.95f) {
            buildFrame(path, frames[toIndex]);
        } else {
            // The interpolator shapes timing; each endpoint then moves in a straight line from
            // start to end by this eased fraction.
            float interpolation = interpolator.getInterpolation(progress);

            PathFrame leftFrame = frames[fromIndex];
            PathFrame rightFrame = frames[toIndex];

            // Uses the larger segment count; a segment missing from one frame grows from or
            // shrinks to the center (0.5, 0.5). Example: 8 and 12 points give 3 segments, the
            // third growing from the center.
            final int lineCount = Math.max(leftFrame.points.length, rightFrame.points.length) / 4;
            for (int line = 0; line < lineCount; line++) {
                int i = line * 4;
                float fromX1 = 0.5f;
                float toX1 = 0.5f;
                float fromY1 = 0.5f;
                float toY1 = 0.5f;
                float fromX2 = 0.5f;
                float toX2 = 0.5f;
                float fromY2 = 0.5f;
                float toY2 = 0.5f;

                if (i < leftFrame.points.length) {
                    fromX1 = leftFrame.points[i + 0];
                    fromY1 = leftFrame.points[i + 1];
                    fromX2 = leftFrame.points[i + 2];
                    fromY2 = leftFrame.points[i + 3];
                }
                if (i < rightFrame.points.length) {
                    toX1 = rightFrame.points[i + 0];
                    toY1 = rightFrame.points[i + 1];
                    toX2 = rightFrame.points[i + 2];
                    toY2 = rightFrame.points[i + 3];
                }

                // Example: fromX1 0.2, toX1 0.6 and interpolation 0.5 give 0.4.
                float x1 = interpolation * (toX1 - fromX1) + fromX1;
                float y1 = interpolation * (toY1 - fromY1) + fromY1;
                float x2 = interpolation * (toX2 - fromX2) + fromX2;
                float y2 = interpolation * (toY2 - fromY2) + fromY2;

                path.moveTo(mapX(x1), mapY(y1));
                path.lineTo(mapX(x2), mapY(y2));
            }
        }

        invalidateSelf();
    }

    public void buildFrame(Path path, PathFrame frame) {
        // Joined pairs are drawn as one three-point polyline through a shared endpoint; every
        // segment not listed in a pair is drawn on its own.
        if (frame.joinedLines != null) {
            final int[] indices = frame.joinedLines;

            // Draw each joined pair of lines as a single connected polyline
            for (int i = 0; i < indices.length; i += 2) {
                int index1 = indices[i + 0] * 4;
                int index2 = indices[i + 1] * 4;
                float x1 = mapX(frame.points[index1 + 0]);
                float y1 = mapY(frame.points[index1 + 1]);
                float x2 = mapX(frame.points[index1 + 2]);
                float y2 = mapY(frame.points[index1 + 3]);
                float x3 = mapX(frame.points[index2 + 0]);
                float y3 = mapY(frame.points[index2 + 1]);
                float x4 = mapX(frame.points[index2 + 2]);
                float y4 = mapY(frame.points[index2 + 3]);

                // Exact float checks find which endpoints coincide so the shared point becomes the
                // middle vertex; if none of the three checked cases match, the path runs first
                // start, first end, second start.
                if (x1 == x3 && y1 == y3) {
                    path.moveTo(x2, y2);
                    path.lineTo(x1, y1);
                    path.lineTo(x4, y4);
                } else if (x1 == x4 && y1 == y4) {
                    path.moveTo(x2, y2);
                    path.lineTo(x1, y1);
                    path.lineTo(x3, y3);
                } else if (x2 == x3 && y2 == y3) {
                    path.moveTo(x1, y1);
                    path.lineTo(x2, y2);
                    path.lineTo(x4, y4);
                } else {
                    path.moveTo(x1, y1);
                    path.lineTo(x2, y2);
                    path.lineTo(x3, y3);
                }
            }

            final int lineCount = frame.points.length / 4;
            for (int line = 0; line < lineCount; line++) {
                boolean found = false;

                // Linear search: a segment listed anywhere in joinedLines was drawn above and is
                // skipped here.
                for (int i = 0; i < indices.length; i++) {
                    if (indices[i] == line) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    int index = line * 4;
                    float fromX1 = mapX(frame.points[index + 0]);
                    float fromY1 = mapY(frame.points[index + 1]);
                    float fromX2 = mapX(frame.points[index + 2]);
                    float fromY2 = mapY(frame.points[index + 3]);
                    path.moveTo(fromX1, fromY1);
                    path.lineTo(fromX2, fromY2);
                }
            }
        } else {
            final int lineCount = frame.points.length / 4;
            for (int line = 0; line < lineCount; line++) {
                int i = line * 4;
                float fromX1 = mapX(frame.points[i + 0]);
                float fromY1 = mapY(frame.points[i + 1]);
                float fromX2 = mapX(frame.points[i + 2]);
                float fromY2 = mapY(frame.points[i + 3]);
                path.moveTo(fromX1, fromY1);
                path.lineTo(fromX2, fromY2);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        // Resets progress to 0 and schedules the first frame 16 ms ahead (1000 / 60 in integer
        // math); running becomes true through the scheduleSelf override.
        startTime = SystemClock.uptimeMillis();
        progress = 0;
        scheduleSelf(frameRunnable, SystemClock.uptimeMillis() + 1000 / 60);
        invalidateSelf();
    }

    @Override
    public void stop() {
        // A stop while not running returns early without unscheduling or invalidating.
        if (!running) {
            return;
        }
        running = false;
        unscheduleSelf(frameRunnable);
        invalidateSelf();
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // Every call through this method marks the drawable running before delegating.
        running = true;
        super.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since the strokes leave the rest of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: bounds 0,0,100,100 with every inset 8 give 8,8,92,92; the path is rebuilt at
        // once for the new size.
        this.bounds.left = bounds.left + insetLeft;
        this.bounds.top = bounds.top + insetTop;
        this.bounds.right = bounds.right - insetRight;
        this.bounds.bottom = bounds.bottom - insetBottom;
        updatePath();
    }
}
