/*
 * One editor owns one Gradient, made along with it. getGradient always returns that same object,
 * so callers change the gradient in place through its setters. All numeric fields start at 0 and
 * the stops start as an empty array.
 */
package unnamed;

/** Edits the gradient of an icon background: its angle, radius, offset and colour stop positions. */
public class GradientEditor {
    /** A gradient: angle in degrees, radius, centre offset (-0.5..0.5) and the stop positions. */
    public static final class Gradient {
        private float angle;
        private float radius;
        private float offsetX;
        private float offsetY;
        private float[] startPoints = new float[0];

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        /**
         * Returns the array itself, so writing into it changes the gradient.
         */
        public float[] getStartPoints() {
            return startPoints;
        }

        public void setStartPoints(float[] startPoints) {
            // Keeps the caller's array rather than a copy.
            this.startPoints = startPoints;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the stop values instead of the array's identity.
            return "Gradient(angle=" + angle + ", radius=" + radius + ", offsetX=" + offsetX + ", offsetY=" + offsetY
                    + ", startPoints=" + java.util.Arrays.toString(startPoints) + ")";
        }
    }

    private final Gradient gradient = new Gradient();

    public Gradient getGradient() {
        return gradient;
    }
}
