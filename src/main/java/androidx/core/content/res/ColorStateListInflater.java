/*
 * Builds a ColorStateList from a <selector> XML resource. createFromXml skips to the first start
 * tag and hands the parser to createFromXmlInner. That method walks each <item> child and resolves
 * its colour, following a reference into another colour state list when the value is not a plain
 * colour. It then applies an alpha multiplier and an optional CAM16 tone (L*) target, and collects
 * the item's state flags. Items are kept in document order in two parallel arrays that grow as
 * needed and are trimmed at the end. fromJch supplies CAM16 colours for the tone search, and a
 * per-thread TypedValue is reused across lookups.
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.math.MathUtils;

import com.welrovan.oreo.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Per-thread scratch TypedValue for resources.getValue, created lazily on first use so
     * repeated item lookups on one thread allocate it only once.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The attribute view follows the parser's position, so later attribute reads see whichever
        // tag the parser is currently on.
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        // Advances until event 2 (XmlPullParser.START_TAG) or 1 (END_DOCUMENT); a document with no
        // element at all ends in the exception below.
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return createFromXmlInner(resources, xmlResourceParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The root must be <selector>; any other root name is rejected with the parser position in
        // the message.
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Direct children of the selector sit one level deeper; deeper descendants are skipped,
        // and an end tag above this depth (the selector's own close) ends the loop.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Parallel arrays: stateSpecs[k] and colors[k] belong to the k-th item, and listSize
        // counts the filled slots.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int listSize = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] itemAttrs = androidx.core.R.styleable.ColorStateListItem;
                // With a theme, theme attribute references in the item resolve against it; without
                // one, only plain resource values are read.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                // -1 means index 0 holds no resource reference, so the colour is read directly
                // below.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue value = (TypedValue) typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    // true resolves references down to their final value before the type check.
                    resources.getValue(resourceId, value, true);
                    int type = value.type;
                    // Types 28..31 are plain color values; anything else may be a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            // A referenced non-colour value is parsed as another colour state list
                            // and only its default colour is used; any failure there falls back to
                            // reading the attribute as a plain colour.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        color = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    color = obtainAttributes.getColor(0, -65281);
                }
                // Index 1 wins over index 3; with neither present the multiplier is 1, which
                // leaves alpha unchanged.
                float alphaMod = obtainAttributes.hasValue(1) ? obtainAttributes.getFloat(1, 1.0f) : obtainAttributes.hasValue(3) ? obtainAttributes.getFloat(3, 1.0f) : 1.0f;
                float lStar;
                // Index 2 is read only on API 31 and later; otherwise index 4 is used, and -1
                // marks that no tone was requested.
                if (Build.VERSION.SDK_INT < 31 || !obtainAttributes.hasValue(2)) {
                    lStar = obtainAttributes.getFloat(4, -1.0f);
                } else {
                    lStar = obtainAttributes.getFloat(2, -1.0f);
                }
                // Must come after the last read from the array.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                // Sized for the worst case where every attribute is a state, then trimmed to
                // stateCount.
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // color, alpha and lStar attributes are not state flags
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextCount = stateCount + 1;
                        // A state written as false is stored negated, which a ColorStateList
                        // treats as requiring that state to be absent; e.g. a false state with id
                        // p is stored as -p.
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // Only tones in 0..100 count, so the default -1 skips the tone step.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Scales the existing alpha with rounding and clamps to 0..255; e.g. alpha 255
                    // and multiplier 0.5 give (int)(127.5 + 0.5) = 128, and multipliers above 1
                    // are capped at 255.
                    int alpha = MathUtils.clamp((int) ((Color.alpha(color) * alphaMod) + 0.5f), 0, 255);
                    adjustColor:
                    {
                        // Keeps the source hue and searches for a colour of the requested tone,
                        // lowering chroma as far as needed.
                        if (hasLStar) {
                            CamColor cam = CamColor.fromColor(color);
                            float sourceHue = cam.getHue();
                            float maxChroma = cam.getChroma();
                            ViewingConditions viewingSetup = ViewingConditions.DEFAULT;
                            // Near-grey sources (chroma below 1) and tones that round to 0 or 100
                            // skip the search and take the grey of that tone; e.g. L* 99.6 rounds
                            // to 100.
                            if (!(maxChroma < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                                float hue;
                                if (sourceHue < 0.0f) {
                                    hue = 0.0f;
                                } else {
                                    hue = Math.min(360.0f, sourceHue);
                                }
                                // The first pass tries the source's full chroma; if nothing fits,
                                // later passes bisect between 0 and that chroma, keeping in
                                // bestCam the match at the highest chroma tried.
                                float chroma = maxChroma;
                                float minChroma = 0.0f;
                                CamColor bestCam = null;
                                boolean firstPass = true;
                                // Bisects on chroma; for each chroma bisects on J until the L* is close enough
                                while (Math.abs(minChroma - maxChroma) >= 0.4f) {
                                    float bestDeltaL = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    CamColor candidate = null;
                                    // Bisects J to within 0.01: candidates darker than the target
                                    // raise lowJ, others lower highJ.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                        int candidateColor = fromJch(midJ, chroma, hue).viewed(ViewingConditions.DEFAULT);
                                        float red = CamUtils.linearized(Color.red(candidateColor));
                                        float green = CamUtils.linearized(Color.green(candidateColor));
                                        float blue = CamUtils.linearized(Color.blue(candidateColor));
                                        // Row 1 of the sRGB-to-XYZ matrix gives luminance Y from
                                        // linear RGB, divided here to the 0..1 range.
                                        float[] yRow = CamUtils.SRGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        float candidateLStar;
                                        // CIE L* from Y: linear below the 0.008856 break, cube
                                        // root above; e.g. Y = 0.18 gives 116 × 0.5646 − 16 ≈
                                        // 49.5.
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (((float) Math.cbrt(y)) * 116.0f) - 16.0f;
                                        }
                                        float deltaL = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the target tone is accepted
                                        // only if rebuilding it at the requested hue moves it by
                                        // at most 1 in CAM16-UCS difference (1.41 ×
                                        // distance^0.63), which rejects colours whose hue drifted
                                        // when rendered to an sRGB int.
                                        if (deltaL < 0.2f) {
                                            CamColor found = CamColor.fromColor(candidateColor);
                                            CamColor reference = fromJch(found.getJ(), found.getChroma(), hue);
                                            float deltaJ = found.getJStar() - reference.getJStar();
                                            float deltaA = found.getAStar() - reference.getAStar();
                                            float deltaB = found.getBStar() - reference.getBStar();
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63d) * 1.41d);
                                            if (deltaE <= 1.0f) {
                                                candidate = found;
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                            }
                                        }
                                        // An exact match on both measures ends the J search early.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // A match at full chroma is used at once; otherwise the chroma
                                    // bisection starts from the midpoint.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.viewed(viewingSetup);
                                            break adjustColor;
                                        }
                                        chroma = (maxChroma - minChroma) / 2.0f + minChroma;
                                        firstPass = false;
                                    } else {
                                        // No match means this chroma is too high, so it becomes
                                        // the upper bound; a match becomes the lower bound and the
                                        // best so far.
                                        if (candidate == null) {
                                            maxChroma = chroma;
                                        } else {
                                            bestCam = candidate;
                                            minChroma = chroma;
                                        }
                                        chroma = (maxChroma - minChroma) / 2.0f + minChroma;
                                    }
                                }
                                // With no match at any chroma the grey of the requested tone is
                                // used.
                                if (bestCam == null) {
                                    color = CamUtils.intFromLStar(lStar);
                                } else {
                                    color = bestCam.viewed(viewingSetup);
                                }
                            } else {
                                color = CamUtils.intFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the low 24 RGB bits and installs the computed alpha, so the tone step
                    // never changes alpha and the alpha step never changes RGB.
                    color = (color & 16777215) | (alpha << 24);
                }
                int newSize = listSize + 1;
                if (newSize > colors.length) {
                    // Grows to 8 when at most 4 items are held, else doubles; with the initial 20
                    // slots the first growth comes at the 21st item, to 40.
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colors, 0, grownColors, 0, listSize);
                    colors = grownColors;
                }
                colors[listSize] = color;
                if (newSize > stateSpecs.length) {
                    // Array.newInstance keeps the component type int[], so the cast back to
                    // int[][] holds.
                    Object[] grownSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, listSize);
                    stateSpecs = (int[][]) grownSpecs;
                }
                stateSpecs[listSize] = trimStateSet;
                listSize = newSize;
            }
        }
        // Trimmed copies; an empty selector yields a ColorStateList with no entries, and items
        // keep document order, which matters because a ColorStateList uses the first spec that
        // matches.
        int[] finalColors = new int[listSize];
        int[][] finalStateSpecs = new int[listSize][];
        System.arraycopy(colors, 0, finalColors, 0, listSize);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, listSize);
        return new ColorStateList(finalStateSpecs, finalColors);
    }

    /**
     * A colour of the given CAM16 lightness J, chroma and hue in the default viewing conditions
     * (CamColor keeps its own fromJch private).
     */
    private static CamColor fromJch(float j, float c, float h) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // CAM16 brightness Q, colourfulness M and saturation s derived from J and C under the
        // default viewing conditions.
        float q = 4.0f / conditions.getC() * (float) Math.sqrt(j / 100.0) * (conditions.getAw() + 4.0f) * conditions.getFlRoot();
        float m = c * conditions.getFlRoot();
        float alpha = c / (float) Math.sqrt(j / 100.0);
        float s = 50.0f * (float) Math.sqrt((alpha * conditions.getC()) / (conditions.getAw() + 4.0f));
        float hueRadians = h * (float) Math.PI / 180.0f;
        // CAM16-UCS coordinates: J* = 1.7J/(1 + 0.007J), M* = ln(1 + 0.0228M)/0.0228, and a*, b*
        // are M* projected along the hue angle; e.g. J = 50 gives 85/1.35 ≈ 62.96.
        float jStar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mStar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        return new CamColor(h, c, j, q, m, s, jStar, mStar * (float) Math.cos(hueRadians), mStar * (float) Math.sin(hueRadians));
    }
}
