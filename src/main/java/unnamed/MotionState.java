/*
 * Holds one position along a motion path: bounds, easing, path settings and custom attributes, and
 * turns interpolated values back into a center point. applyLayout copies settings from a
 * ConstraintSet constraint, and setBounds fills in the rectangle. setupRelative rewrites x and y
 * as a radius and an angle around another state's center. getPos then uses the stored path to turn
 * those polar values back into coordinates. Instances sort by the order field.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.motion.widget.MotionController;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionState implements Comparable {
    /**
     * Ids 1 to 4 used in getPos and computeCenter line up with x, y, width and height at these
     * positions.
     */
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public Easing curve;
    public float alpha;
    public float order;
    public float x;
    public float y;
    public float width;
    public float height;
    public int visibility;
    public float pathRotation;
    public int positionType;
    public int motionMode;
    public float rotation;
    public MotionController path;
    public LinkedHashMap customAttributes;
    public int count;
    public double[] tempValues;
    public double[] tempDelta;

    public MotionState() {
        this.visibility = 0;
        // NaN marks a float setting as unset; setupRelative checks rotation this way.
        this.pathRotation = Float.NaN;
        this.positionType = -1;
        this.motionMode = -1;
        this.rotation = Float.NaN;
        this.path = null;
        this.customAttributes = new LinkedHashMap();
        this.count = 0;
        this.tempValues = new double[18];
        this.tempDelta = new double[18];
    }

    public static boolean isDifferent(float f, float f2) {
        // NaN on exactly one side counts as different and two NaNs as equal; otherwise values must
        // be more than 1e-6 apart, so 1.0 and 1.0000005 are equal.
        return (Float.isNaN(f) || Float.isNaN(f2)) ? Float.isNaN(f) != Float.isNaN(f2) : Math.abs(f - f2) > 1.0E-6f;
    }

    public static void computeCenter(float f, float f2, float[] fArr, int[] iArr, double[] dArr, double[] dArr2) {
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        for (int i = 0; i < iArr.length; i++) {
            float f7 = (float) dArr[i];
            double d = dArr2[i];
            int i2 = iArr[i];
            if (i2 == 1) {
                f3 = f7;
            } else if (i2 == 2) {
                f5 = f7;
            } else if (i2 == 3) {
                f4 = f7;
            } else if (i2 == 4) {
                f6 = f7;
            }
        }
        // The 0.0f factors cancel, so f8 is just x and fArr[0] reduces to x + width*f; e.g. x 10,
        // width 20, f 0.5 gives 20, the horizontal center. Ids absent from iArr stay 0.
        float f8 = f3 - ((0.0f * f4) / 2.0f);
        float f9 = f5 - ((0.0f * f6) / 2.0f);
        fArr[0] = (f4 * 1.0f + f8) * f + (1.0f - f) * f8 + 0.0f;
        fArr[1] = (f6 * 1.0f + f9) * f2 + (1.0f - f2) * f9 + 0.0f;
    }

    public final void applyLayout(ConstraintSet.Constraint dVar) {
        this.curve = Easing.getInterpolator(dVar.motion.mTransitionEasing);
        ConstraintSet.Motion settings = dVar.motion;
        this.positionType = settings.mPathMotionArc;
        this.motionMode = settings.mAnimateRelativeTo;
        this.pathRotation = settings.mPathRotate;
        this.visibility = settings.mDrawPath;
        this.rotation = dVar.layout.circleAngle;
        for (String str : (Set<String>) dVar.mCustomConstraints.keySet()) {
            ConstraintAttribute attribute = (ConstraintAttribute) dVar.mCustomConstraints.get(str);
            if (attribute != null) {
                int kind = attribute.getType().ordinal();
                // Custom attributes whose type ordinal is 4, 5 or 7 are not kept; the rest are
                // stored in insertion order.
                if (kind != 4 && kind != 5 && kind != 7) {
                    this.customAttributes.put(str, attribute);
                }
            }
        }
    }

    public final void getPos(double d, int[] iArr, double[] dArr, float[] fArr, int i) {
        float f = this.x;
        float f2 = this.y;
        float f3 = this.width;
        float f4 = this.height;
        // Starts from the stored bounds and replaces each one whose id (1 x, 2 y, 3 width, 4
        // height) appears in iArr with the matching dArr value; i is the write offset into fArr.
        for (int i2 = 0; i2 < iArr.length; i2++) {
            float f5 = (float) dArr[i2];
            int i3 = iArr[i2];
            if (i3 == 1) {
                f = f5;
            } else if (i3 == 2) {
                f2 = f5;
            } else if (i3 == 3) {
                f3 = f5;
            } else if (i3 == 4) {
                f4 = f5;
            }
        }
        MotionController motionPath = this.path;
        // With a relative path, f is a radius and f2 an angle around the other controller's center
        // at time d; angle 0 points straight up. E.g. radius 10, angle 0, center (50,50), width 20
        // gives left 40. Half the size is then subtracted to get the top-left.
        if (motionPath != null) {
            float[] fArr2 = new float[2];
            motionPath.getCenter(d, fArr2, new float[2]);
            float px = fArr2[0];
            float py = fArr2[1];
            double d2 = f;
            double d3 = f2;
            f = (float) (Math.sin(d3) * d2 + px - f3 / 2.0f);
            f2 = (float) (py - Math.cos(d3) * d2 - f4 / 2.0f);
        }
        // Writes the center point, e.g. left 40 and width 20 give 50.
        fArr[i] = f3 / 2.0f + f + 0.0f;
        fArr[i + 1] = f4 / 2.0f + f2 + 0.0f;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        MotionState motionState = (MotionState) obj;
        // Compares on order alone, so states with equal order return 0 even when every other field
        // differs.
        return Float.compare(this.order, motionState.order);
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    public final void setupRelative(MotionController motionPath, MotionState motionState) {
        // d and d2 are the offsets from the other state's center to this one; centers (60,50) and
        // (50,50) give d 10 and d2 0. That is stored as radius 10 and angle atan2(0,10)+pi/2 =
        // pi/2, which getPos maps back to (60,50).
        double d = this.width / 2.0f + this.x - motionState.x - motionState.width / 2.0f;
        double d2 = this.height / 2.0f + this.y - motionState.y - motionState.height / 2.0f;
        this.path = motionPath;
        this.x = (float) Math.hypot(d2, d);
        // An explicit rotation in degrees replaces the measured angle, e.g. 90 becomes pi/2.
        if (Float.isNaN(this.rotation)) {
            this.y = (float) (Math.atan2(d2, d) + 1.5707963267948966d);
        } else {
            this.y = (float) Math.toRadians(this.rotation);
        }
    }

    /**
     * Leaves each field at its Java default: the NaN and -1 settings become 0, and the map and
     * arrays stay null.
     */
    public MotionState(int unused) {
    }
}
