/*
 * Sorts an icon bitmap into a ShapeType (circle, square, rounded square, a squircle type or NONE)
 * with a scale, and hands that result to IconShapeRenderer to redraw the icon. computeShape scans
 * the bitmap from all four sides for the first pixel whose alpha is above 160 and feeds each hit
 * into one EdgeProfile per side. It then lowers a candidate scale in 0.01 steps against several
 * ProfileCurve families. createLegacyIcon, createAdaptiveIcon and getShapedBitmap each run
 * computeShape and choose a renderer call from its one-slot result. The static iconSize and the
 * cache of shaped bitmaps are shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class IconShapeProcessor {
    /**
     * Every constructor call overwrites this shared value, and createLegacyIcon and
     * getShapedBitmap pass the latest one to the renderer.
     */
    public static int iconSize;
    /**
     * Marks bitmaps that getShapedBitmap has produced, and computeShape and getShapedBitmap skip
     * any bitmap mapped to TRUE. Weak keys let an entry drop once its bitmap is no longer
     * reachable elsewhere.
     */
    public static final WeakHashMap shapedBitmapCache = new WeakHashMap<>();
    public static final List chromeBrowserPackages = Arrays.asList("com.android.chrome", "com.chrome.beta", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary");
    public final Context context;

    public IconShapeProcessor(Context context, int i) {
        this.context = context;
        iconSize = i;
    }

    /**
     * Writes only shapeResultArr[0]. For a cached bitmap it returns at once and leaves the slot
     * untouched, so a fresh array still holds null. Only the top-left min-by-min square is
     * scanned, where min is the smaller side.
     */
    public static void computeShape(Bitmap bitmap, ShapeResult[] shapeResultArr) {
        if (shapedBitmapCache.get(bitmap) == Boolean.TRUE) {
            return;
        }
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        EdgeProfile edgeProfile = new EdgeProfile(min);
        EdgeProfile edgeProfile2 = new EdgeProfile(min);
        EdgeProfile edgeProfile3 = new EdgeProfile(min);
        EdgeProfile edgeProfile4 = new EdgeProfile(min);
        // Quarter, half and three-quarter positions: min 96 gives 24, 48 and 72. Left and top
        // scans stop before i2 and right and bottom scans stop after it, so the middle row and
        // column are never read.
        int i = min / 4;
        int i2 = min / 2;
        int i3 = min - i;
        // Left and right edges: first opaque pixel of each row, scanning inwards
        for (int i4 = 0; i4 < min; i4++) {
            ((ProfileCurve) edgeProfile.circleCurve).values[i4] = 1.0f;
            ((ProfileCurve) edgeProfile.squareCurve).values[i4] = 1.0f;
            // A row with no pixel above the threshold before i2 adds no edge point, so its curve
            // values keep the seed set just above. Top and bottom curves are seeded with 1.3
            // instead.
            for (int i5 = 0; i5 < i2; i5++) {
                int pixel = bitmap.getPixel(i5, i4);
                if (Color.alpha(pixel) > 160) {
                    edgeProfile.addEdgePoint(pixel, i5, i4, true);
                    break;
                }
            }
            ((ProfileCurve) edgeProfile3.circleCurve).values[i4] = 1.0f;
            ((ProfileCurve) edgeProfile3.squareCurve).values[i4] = 1.0f;
            for (int i6 = min - 1; i6 > i2; i6--) {
                int pixel2 = bitmap.getPixel(i6, i4);
                if (Color.alpha(pixel2) > 160) {
                    edgeProfile3.addEdgePoint(pixel2, i6, i4, true);
                    break;
                }
            }
        }
        // Top and bottom edges: first opaque pixel of each column, scanning inwards
        for (int i7 = 0; i7 < min; i7++) {
            ((ProfileCurve) edgeProfile2.circleCurve).values[i7] = 1.3f;
            ((ProfileCurve) edgeProfile2.squareCurve).values[i7] = 1.3f;
            for (int i8 = 0; i8 < i2; i8++) {
                int pixel3 = bitmap.getPixel(i7, i8);
                if (Color.alpha(pixel3) > 160) {
                    edgeProfile2.addEdgePoint(pixel3, i7, i8, false);
                    break;
                }
            }
            ((ProfileCurve) edgeProfile4.circleCurve).values[i7] = 1.3f;
            ((ProfileCurve) edgeProfile4.squareCurve).values[i7] = 1.3f;
            for (int i9 = min - 1; i9 > i2; i9--) {
                int pixel4 = bitmap.getPixel(i7, i9);
                if (Color.alpha(pixel4) > 160) {
                    edgeProfile4.addEdgePoint(pixel4, i7, i9, false);
                    break;
                }
            }
        }
        int[] iArr = (int[]) edgeProfile.edgePositions;
        int length = iArr.length / 2;
        // Distance between the left and right edge positions at the left profile's middle index,
        // taken from min - 1. length4 does the same for bottom and top, and the two become the
        // result's width and height.
        int length2 = (min - 1) - ((int[]) edgeProfile3.edgePositions)[length] - iArr[length];
        int length4 = (min - 1) - ((int[]) edgeProfile4.edgePositions)[length] - ((int[]) edgeProfile2.edgePositions)[length];
        // Count that every side must reach: min 192 gives 121, and min 96 gives 60 after integer
        // division.
        int i11 = (min * 121) / 192;
        float f = 1.0f;
        // Lowers f until the base curves pass: left and top each at least i11, and left plus right
        // and top plus bottom each at least 2 * i11. The circle, fill and square passes below use
        // the same test.
        while (f > 0.5f) {
            int b = ((ProfileCurve) edgeProfile.baseCurve).count(f);
            int b2 = ((ProfileCurve) edgeProfile2.baseCurve).count(f);
            int b3 = ((ProfileCurve) edgeProfile3.baseCurve).count(f);
            int b4 = ((ProfileCurve) edgeProfile4.baseCurve).count(f);
            if (b >= i11 && b2 >= i11 && b + b3 >= i11 * 2 && b2 + b4 >= i11 * 2) {
                break;
            }
            f -= 0.01f;
        }
        float max = Math.max(0.5f, f);
        float f2 = 1.0f;
        // Fill pass, bounded below by the base scale. Failure sets f2 to 0.5, so max3 stays the
        // base scale.
        while (f2 > max) {
            int b5 = ((ProfileCurve) edgeProfile.fillCurve).count(f2);
            int b6 = ((ProfileCurve) edgeProfile2.fillCurve).count(f2);
            int b7 = ((ProfileCurve) edgeProfile3.fillCurve).count(f2);
            int b8 = ((ProfileCurve) edgeProfile4.fillCurve).count(f2);
            if (b5 >= i11 && b6 >= i11 && b5 + b7 >= i11 * 2 && b6 + b8 >= i11 * 2) {
                break;
            }
            f2 -= 0.01f;
        }
        if (f2 <= max) {
            f2 = 0.5f;
        }
        float max3 = Math.max(f2, max);
        float f3 = 1.0f;
        boolean z = false;
        boolean z2 = false;
        // Circle pass: the first scale above max3 that passes the count test fixes the shape
        // flags, and the loop then leaves through the break.
        while (f3 > max3) {
            int b9 = ((ProfileCurve) edgeProfile.circleCurve).count(f3);
            int b10 = ((ProfileCurve) edgeProfile2.circleCurve).count(f3);
            int b11 = ((ProfileCurve) edgeProfile3.circleCurve).count(f3);
            int b12 = ((ProfileCurve) edgeProfile4.circleCurve).count(f3);
            if (!(b9 >= i11 && b10 >= i11 && b9 + b11 >= i11 * 2 && b10 + b12 >= i11 * 2)) {
                f3 -= 0.01f;
                continue;
            }
            boolean z3 = false;
            // Round test: all four profiles pass isRound, and the left and right circle values
            // agree within 0.04 at the quarter and three-quarter rows, both within and across
            // sides. Each side's middle value must also be above its quarter value, with the two
            // middle values within 0.04.
            if (EdgeProfile.isRound(edgeProfile, true) && EdgeProfile.isRound(edgeProfile2, true) && EdgeProfile.isRound(edgeProfile3, false) && EdgeProfile.isRound(edgeProfile4, false)) {
                float[] fArr = ((ProfileCurve) edgeProfile.circleCurve).values;
                float[] fArr2 = ((ProfileCurve) edgeProfile3.circleCurve).values;
                if (isApproxEqual(fArr[i], fArr[i3], 0.04f) && isApproxEqual(fArr2[i], fArr2[i3], 0.04f) && isApproxEqual(fArr[i], fArr2[i], 0.04f) && isApproxEqual(fArr[i3], fArr2[i3], 0.04f)
                        && !(fArr[i2] <= fArr[i]) && !(fArr2[i2] <= fArr2[i]) && isApproxEqual(fArr[i2], fArr2[i2], 0.04f)) {
                    z3 = true;
                }
            }
            // A circle additionally needs all four circle-curve deviations below 0.05.
            z = z3 && !(((ProfileCurve) edgeProfile.circleCurve).deviation() >= 0.05f) && !(((ProfileCurve) edgeProfile3.circleCurve).deviation() >= 0.05f)
                    && !(((ProfileCurve) edgeProfile2.circleCurve).deviation() >= 0.05f) && !(((ProfileCurve) edgeProfile4.circleCurve).deviation() >= 0.05f);
            float f4 = min / 72.0f;
            // The squircle test runs only for round profiles below scale 0.91. On the left and top
            // profiles, half of each end position (integer division) must lie within f4 of its
            // neighbor, where min 144 gives f4 = 2.0. Every circle deviation must also lie within
            // 0.08 of 0.097.
            if (z3 && f3 < 0.91f) {
                int[] iArr2 = (int[]) edgeProfile.edgePositions;
                int[] iArr3 = (int[]) edgeProfile2.edgePositions;
                z2 = isApproxEqual(iArr2[0] / 2, iArr2[1], f4) && isApproxEqual(iArr2[iArr2.length - 1] / 2, iArr2[iArr2.length - 2], f4)
                        && isApproxEqual(iArr3[0] / 2, iArr3[1], f4) && isApproxEqual(iArr3[iArr3.length - 1] / 2, iArr3[iArr3.length - 2], f4)
                        && isApproxEqual(((ProfileCurve) edgeProfile.circleCurve).deviation(), 0.097f, 0.08f)
                        && isApproxEqual(((ProfileCurve) edgeProfile2.circleCurve).deviation(), 0.097f, 0.08f)
                        && isApproxEqual(((ProfileCurve) edgeProfile3.circleCurve).deviation(), 0.097f, 0.08f)
                        && isApproxEqual(((ProfileCurve) edgeProfile4.circleCurve).deviation(), 0.097f, 0.08f);
            }
            break;
        }
        // With no passing circle scale the type is NONE and max3 keeps its value. Otherwise CIRCLE
        // outranks the squircle type, which outranks ROUNDED_SQUARE, and max3 becomes the found
        // scale.
        if (f3 <= max3) {
            f3 = 0.5f;
        }
        ShapeType shapeType;
        if (f3 <= max3) {
            shapeType = ShapeType.NONE;
        } else {
            shapeType = z ? ShapeType.CIRCLE : z2 ? ShapeType.SAMSUNG_SQUIRCLE : ShapeType.ROUNDED_SQUARE;
            max3 = f3;
        }
        float f5 = 1.0f;
        boolean z4 = false;
        // Square pass searches only above max3, so it replaces the circle result only with a
        // larger scale.
        while (f5 > max3) {
            int b13 = ((ProfileCurve) edgeProfile.squareCurve).count(f5);
            int b14 = ((ProfileCurve) edgeProfile2.squareCurve).count(f5);
            int b15 = ((ProfileCurve) edgeProfile3.squareCurve).count(f5);
            int b16 = ((ProfileCurve) edgeProfile4.squareCurve).count(f5);
            if (!(b13 >= i11 && b14 >= i11 && b13 + b15 >= i11 * 2 && b14 + b16 >= i11 * 2)) {
                f5 -= 0.01f;
                continue;
            }
            // A square needs all square deviations below 0.05, all four profiles flat, and the
            // left and right values matching within 0.04 at the quarter, three-quarter and middle
            // rows.
            if (((ProfileCurve) edgeProfile.squareCurve).deviation() < 0.05f && ((ProfileCurve) edgeProfile3.squareCurve).deviation() < 0.05f && ((ProfileCurve) edgeProfile2.squareCurve).deviation() < 0.05f && ((ProfileCurve) edgeProfile4.squareCurve).deviation() < 0.05f
                    && EdgeProfile.isFlat(edgeProfile) && EdgeProfile.isFlat(edgeProfile2) && EdgeProfile.isFlat(edgeProfile3) && EdgeProfile.isFlat(edgeProfile4)) {
                float[] fArr3 = ((ProfileCurve) edgeProfile.squareCurve).values;
                float[] fArr4 = ((ProfileCurve) edgeProfile3.squareCurve).values;
                z4 = isApproxEqual(fArr3[i], fArr3[i3], 0.04f) && isApproxEqual(fArr4[i], fArr4[i3], 0.04f) && isApproxEqual(fArr3[i], fArr4[i], 0.04f)
                        && isApproxEqual(fArr3[i3], fArr4[i3], 0.04f) && isApproxEqual(fArr3[i2], fArr4[i2], 0.04f);
            }
            break;
        }
        if (f5 > max3) {
            shapeType = z4 ? ShapeType.SQUARE : ShapeType.ROUNDED_SQUARE;
            max3 = f5;
        }
        if (max3 >= 0.98f) {
            max3 = 1.0f;
        }
        // Only a SQUARE result carries bounds, built from the start and end of the left and right
        // profiles.
        shapeResultArr[0] = shapeType == ShapeType.SQUARE ? new ShapeResult(max3, length2, length4, shapeType, new ShapeBounds(edgeProfile.start, edgeProfile.end, edgeProfile3.start, edgeProfile3.end)) : new ShapeResult(max3, length2, length4, shapeType);
    }

    /**
     * Inclusive: 10 and 12 with tolerance 2 count as equal.
     */
    public static boolean isApproxEqual(float f, float f2, float f3) {
        return Math.abs(f - f2) <= f3;
    }

    /**
     * Returns null for a cached bitmap, a center alpha below 249, NONE, or a detected CIRCLE when
     * the fixed target is circle-like. An opaque-centered SQUARE is redrawn inside its bounds at
     * iconSize, and any other shape goes through createShapedIcon.
     */
    public static Bitmap createLegacyIcon(Bitmap bitmap) {
        ShapeResult[] shapeResultArr = new ShapeResult[1];
        computeShape(bitmap, shapeResultArr);
        ShapeResult shapeResult = shapeResultArr[0];
        if (shapeResult == null) {
            return null;
        }
        ShapeType shapeType = ShapeType.ROUNDED_SQUARE;
        boolean z = Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) < 249;
        if (!(shapeType.isCircleLike() && IconShapeRenderer.typeEquals(shapeResult.type, ShapeType.CIRCLE))) {
            if (!z && IconShapeRenderer.typeEquals(shapeResult.type, ShapeType.SQUARE)) {
                return IconShapeRenderer.createBoundedIcon(shapeType, bitmap, shapeResult.scale, iconSize, shapeResult.bounds, 0);
            }
            if (!z) {
                if (!IconShapeRenderer.typeEquals(shapeResult.type, ShapeType.NONE)) {
                    return IconShapeRenderer.createShapedIcon(shapeType, bitmap, shapeResult);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike createLegacyIcon, it forces the scale to 1.0 and also returns null for SQUARE, so
     * only opaque-centered shapes other than SQUARE and NONE reach createShapedIcon.
     */
    public static Bitmap createAdaptiveIcon(Bitmap bitmap) {
        ShapeResult[] shapeResultArr = new ShapeResult[1];
        computeShape(bitmap, shapeResultArr);
        ShapeResult shapeResult = shapeResultArr[0];
        if (shapeResult == null) {
            return null;
        }
        shapeResult.scale = 1.0f;
        ShapeType shapeType = shapeResult.type;
        ShapeType shapeType2 = ShapeType.ROUNDED_SQUARE;
        boolean z = Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) < 249;
        if (shapeType2.isCircleLike() && IconShapeRenderer.typeEquals(shapeType, ShapeType.CIRCLE) || !z && IconShapeRenderer.typeEquals(shapeType, ShapeType.SQUARE) || z || IconShapeRenderer.typeEquals(shapeType, ShapeType.NONE)) {
            return null;
        }
        return IconShapeRenderer.createShapedIcon(shapeType2, bitmap, shapeResult);
    }

    /**
     * A null bitmap, a disabled use_icon_shape preference (on by default) or a cached bitmap comes
     * back unchanged. Otherwise the output of createIcon, or the input when that is null, is
     * cached, so passing it in again does not reshape it.
     */
    public final Bitmap getShapedBitmap(Bitmap bitmap, ShapeType shapeType, RenderOptions options, int i) {
        if (bitmap != null) {
            Context context = this.context;
            if (PreferenceUtils.get(context).getBoolean(PreferenceUtils.getPrefsName(context), "use_icon_shape", true) && shapedBitmapCache.get(bitmap) != Boolean.TRUE) {
                ShapeResult[] shapeResultArr = new ShapeResult[1];
                computeShape(bitmap, shapeResultArr);
                shapeResultArr[0].mode = i;
                int i2 = (TextUtils.equals("", "com.android.vending") || chromeBrowserPackages.contains("")) ? -1 : 0;
                if (TextUtils.equals("com.whatsapp", "")) {
                    ShapeResult shapeResult = shapeResultArr[0];
                    shapeResultArr[0] = new ShapeResult(shapeResult.scale, shapeResult.width, shapeResult.height, ShapeType.NONE, shapeResult.bounds);
                }
                ShapeResult shapeResult2 = shapeResultArr[0];
                shapeResult2.contentScale = 1.0f;
                shapeResult2.scale *= 1.0f;
                shapeResult2.mode = i;
                Bitmap b = IconShapeRenderer.createIcon(shapeType, bitmap, iconSize, shapeResult2, i2, options);
                if (b == null) {
                    b = bitmap;
                }
                shapedBitmapCache.put(b, Boolean.TRUE);
                bitmap = b;
            }
        }
        return bitmap;
    }
}
