/*
 * Holds the whole icon drawing pipeline as static methods that this coroutine, RefreshIconsTask
 * and the drawer share. render stacks layers onto one 192-pixel ARGB bitmap in a fixed order:
 * background, blurred logo copy, logo with its effects, gloss, then decorations, so each later
 * layer paints over the earlier ones. drawLayer applies the same effect order to both background
 * and logo. color turns fill data into ARGB ints, and shapePath maps shape keys to outlines
 * through a lazily built, synchronized cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.Background;
import com.galnerel.edit.studio.bean.Blur;
import com.galnerel.edit.studio.bean.ColorInfo;
import com.galnerel.edit.studio.bean.Decoration;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.bean.Layer;
import com.galnerel.edit.studio.bean.Logo;
import com.galnerel.edit.studio.bean.Shadow;
import com.galnerel.edit.studio.util.ConfigUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The icon editor's renderer. As a task (kind 2, the throttled refresh) it draws the selected app's
 * icon with the design and hands the result to the preview on the UI thread.
 */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Width and height of a drawn icon in pixels. */
    public static final int ICON_SIZE = 192;

    public final MainActivity activity;
    /**
     * Copied into each fresh instance by create; invokeSuspend itself does not read it.
     */
    public final int kind;

    public RefreshTask(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshTask(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IconConfig config = (IconConfig) activity.activeConfigFlow.getValue();
        IconInfo app = (IconInfo) activity.selectedLayerFlow.getValue();
        // Before the design and an app are loaded there is nothing to draw.
        if (config != null && app != null && app.icon != null) {
            // Drawing happens on whichever thread runs the task; only the finished bitmap goes to
            // the UI thread, through DispatchTask kind 21.
            activity.runOnUiThread(new DispatchTask(21, activity, render(activity, config, app.icon)));
        }
        return Unit.INSTANCE;
    }

    /**
     * An app icon drawn with the design of the named icon pack, as the editor draws its preview and
     * the export's preview.png: a built-in pack (assets) or a saved one (ConfigUtil.loadPack). The
     * icon itself when no pack of that name has a design ("Default", ""). The drawer calls this for
     * the pack the Launcher keeps (theme_icon_pack, IconPackApplyReceiver).
     */
    public static Bitmap renderWithPack(Context context, String packName, Bitmap icon) {
        IconConfig config = ConfigUtil.loadPack(context, packName);
        return config == null ? icon : render(context, config, icon);
    }

    /**
     * Draws one app icon with a design, layer by layer: the background shape (none for "none"; the
     * outline of the shape list's entry that stores the key, a rounded square for other keys) in its
     * colour, with its size, rotation, offset, shadow, stroke and inner shadow; then the logo (the
     * app's icon) with its own, its long shadow, blurred copy and tint; the gloss over the
     * background; and the decorations (files under icon_studio/decoration).
     */
    public static Bitmap render(Context context, IconConfig config, Bitmap icon) {
        Bitmap out = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float half = ICON_SIZE / 2.0f;
        Background background = config.getBackground();
        Bitmap backgroundFill = null;
        if (!"none".equals(background.getShape())) {
            backgroundFill = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            Canvas layer = new Canvas(backgroundFill);
            // Example: half is 96, so an offset dx of 0.1 moves the layer's centre to x = 96 +
            // 19.2 = 115.2.
            layer.translate(half + background.getOffset().getDx() * ICON_SIZE, half + background.getOffset().getDy() * ICON_SIZE);
            layer.rotate(background.getRotation());
            // The path lives in a 100-unit box. The scale is size × 1.92, and translate(-50, -50)
            // centres the box, so size 1 spans all 192 pixels.
            layer.scale(background.getSize() * ICON_SIZE / 100f, background.getSize() * ICON_SIZE / 100f);
            layer.translate(-50, -50);
            layer.drawPath(shapePath(background.getShape()), paint);
            // The mask is taken while the shape is still opaque black, so the shadow and stroke
            // keep full strength even under a translucent fill.
            Bitmap backgroundMask = backgroundFill.extractAlpha();
            List<String> hexCode = background.getColor().getHexCode();
            Paint colour = new Paint();
            colour.setColor(color(background.getColor(), 0));
            // A single colour fills flat. Two or more colours become a top-to-bottom gradient over
            // the full 192 pixels, evenly spaced because the positions are null.
            if (hexCode.size() > 1) {
                int[] colours = new int[hexCode.size()];
                for (int i = 0; i < colours.length; i++) {
                    colours[i] = color(background.getColor(), i);
                }
                colour.setShader(new LinearGradient(0, 0, 0, ICON_SIZE, colours, null, Shader.TileMode.CLAMP));
            }
            colour.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Resetting the matrix makes drawPaint and the gradient use bitmap coordinates rather
            // than the rotated, scaled shape's. SRC_IN keeps the colour only where the shape is.
            layer.setMatrix(null);
            layer.drawPaint(colour);
            drawLayer(canvas, backgroundFill, backgroundMask, background.getStroke(), background.getShadow(), null, background.getInnerShadow());
        }
        Logo logo = config.getLogo();
        // Example: size 0.5 gives a logo 96 pixels wide; the floor of 0.1 keeps it at least 19.2
        // pixels wide.
        float logoHalf = half * Math.max(0.1f, logo.getSize());
        Bitmap logoLayer = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas layer = new Canvas(logoLayer);
        layer.translate(half + logo.getOffset().getDx() * ICON_SIZE, half + logo.getOffset().getDy() * ICON_SIZE);
        layer.rotate(logo.getRotation());
        layer.drawBitmap(icon, null, new RectF(-logoHalf, -logoHalf, logoHalf, logoHalf), paint);
        // The mask is taken before the tint. SRC_ATOP then recolours only the logo's own pixels
        // and keeps their alpha; an opacity of 0 skips the tint.
        Bitmap logoMask = logoLayer.extractAlpha();
        if (logo.getColor().getOpacity() > 0) {
            layer.drawColor(color(logo.getColor(), 0), PorterDuff.Mode.SRC_ATOP);
        }
        Blur blur = logo.getBlur();
        if (blur.getEnabled()) {
            // The logo drawn small and stretched back is a blurred copy.
            canvas.save();
            canvas.translate(half + blur.getOffsetX(), half + blur.getOffsetY());
            canvas.rotate(blur.getAngle());
            canvas.scale(blur.getSize(), blur.getSize());
            // The copy is 24 × 24 (192 / 8) and includes the tint. Because it is drawn before
            // drawLayer, it lies beneath the logo and all of the logo's shadows.
            canvas.drawBitmap(Bitmap.createScaledBitmap(logoLayer, ICON_SIZE / 8, ICON_SIZE / 8, true), null,
                    new RectF(-half, -half, half, half), paint);
            canvas.restore();
        }
        drawLayer(canvas, logoLayer, logoMask, logo.getStroke(), logo.getShadow(), logo.getLongShadow(), logo.getInnerShadow());
        Layer glossy = config.getGlobal().getGlossy();
        if (glossy.getEnabled()) {
            Bitmap gloss = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            Canvas glossCanvas = new Canvas(gloss);
            Paint shine = new Paint();
            // Example: size 50 makes the gloss cover the top 96 pixels, fading from the fill
            // colour to that same colour at alpha 0 (colour & 0xFFFFFF). Math.max keeps the
            // gradient non-empty when size is 0.
            float bottom = ICON_SIZE * glossy.getSize() / 100f;
            int colour = color(glossy.getFill(), 0);
            shine.setShader(new LinearGradient(0, 0, 0, Math.max(1, bottom), colour, colour & 0xFFFFFF, Shader.TileMode.CLAMP));
            glossCanvas.drawRect(0, 0, ICON_SIZE, bottom, shine);
            Paint inside = new Paint();
            inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN clips the gloss to the coloured background, fill opacity included. When the
            // shape is none, it clips to the logo layer instead.
            glossCanvas.drawBitmap(backgroundFill != null ? backgroundFill : logoLayer, 0, 0, inside);
            canvas.drawBitmap(gloss, 0, 0, null);
        }
        File dir = context.getExternalFilesDir(null);
        for (Decoration decoration : config.getGlobal().getDecorations()) {
            // Each decoration file is decoded again on every render; a disabled decoration, or a
            // file that fails to decode, is skipped.
            Bitmap image = !decoration.getEnabled() ? null
                    : BitmapFactory.decodeFile(new File(dir, "icon_studio/decoration/" + decoration.getName()).getAbsolutePath());
            if (image != null) {
                canvas.save();
                canvas.translate(half + decoration.getOffset().getDx() * ICON_SIZE, half + decoration.getOffset().getDy() * ICON_SIZE);
                canvas.rotate(decoration.getAngle());
                canvas.scale(decoration.getScale(), decoration.getScale());
                paint.setAlpha((int) decoration.getOpacity());
                canvas.drawBitmap(image, null, new RectF(-half, -half, half, half), paint);
                // The alpha is reset so the next decoration does not inherit this one's opacity.
                paint.setAlpha(255);
                canvas.restore();
            }
        }
        return out;
    }

    /**
     * One layer over what is drawn: its long shadow, shadow and stroke under it, then the layer, then
     * its inner shadow. mask is the layer's alpha (an ALPHA_8 bitmap, drawn in the paint's colour and
     * leaving what it does not cover as it is; keeping only what is inside takes the layer itself).
     */
    private static void drawLayer(Canvas canvas, Bitmap content, Bitmap mask, Layer stroke, Shadow shadow,
            Shadow longShadow, Shadow innerShadow) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (longShadow != null && longShadow.getEnabled()) {
            paint.setColor(Color.argb((int) longShadow.getOpacity(), 0, 0, 0));
            // Example: radius 3 at angle 0 stamps the mask 1, 2 and 3 pixels down, which builds a
            // solid trail.
            for (int i = 1; i <= longShadow.getRadius(); i++) {
                canvas.drawBitmap(mask, dx(longShadow) * i, dy(longShadow) * i, paint);
            }
        }
        if (shadow.getEnabled()) {
            paint.setColor(Color.argb((int) shadow.getOpacity(), 0, 0, 0));
            // BlurMaskFilter rejects a radius of 0 or less, hence Math.max. The shadow is shifted
            // by half its radius: for example, radius 8 at angle 90 moves it 4 pixels left.
            paint.setMaskFilter(new BlurMaskFilter(Math.max(1, shadow.getRadius()), BlurMaskFilter.Blur.NORMAL));
            canvas.drawBitmap(mask, dx(shadow) * shadow.getRadius() / 2, dy(shadow) * shadow.getRadius() / 2, paint);
            // Cleared so the stroke stamps stay sharp.
            paint.setMaskFilter(null);
        }
        if (stroke.getEnabled()) {
            // The layer's outline grown by the width: the mask drawn round a circle of that radius.
            paint.setColor(color(stroke.getFill(), 0));
            // 16 stamps at 22.5° steps (π × i / 8), each placed size pixels from the layer's
            // position.
            for (int i = 0; i < 16; i++) {
                double angle = Math.PI * i / 8;
                canvas.drawBitmap(mask, (float) Math.cos(angle) * stroke.getSize(), (float) Math.sin(angle) * stroke.getSize(), paint);
            }
        }
        // content is drawn with a null paint, so it keeps its own colours over the shadows and
        // stroke.
        canvas.drawBitmap(content, 0, 0, null);
        if (innerShadow.getEnabled()) {
            // Shade everywhere but a blurred, shifted copy of the layer, kept inside the layer.
            Bitmap inner = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            Canvas innerCanvas = new Canvas(inner);
            // Example: angle 0 shifts the cut-out down, which leaves shade along the layer's top
            // edge; DST_IN then drops any shade outside the layer.
            innerCanvas.drawColor(Color.argb((int) innerShadow.getOpacity(), 0, 0, 0));
            Paint cut = new Paint(Paint.ANTI_ALIAS_FLAG);
            cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            cut.setMaskFilter(new BlurMaskFilter(Math.max(1, innerShadow.getRadius()), BlurMaskFilter.Blur.NORMAL));
            innerCanvas.drawBitmap(mask, dx(innerShadow) * innerShadow.getRadius() / 2, dy(innerShadow) * innerShadow.getRadius() / 2, cut);
            Paint inside = new Paint();
            inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            innerCanvas.drawBitmap(content, 0, 0, inside);
            canvas.drawBitmap(inner, 0, 0, null);
        }
    }

    /** The way a shadow falls: angle 0 straight down, turning clockwise. */
    private static float dx(Shadow shadow) {
        // Angle 0 gives (0, 1) and angle 90 gives (-1, 0), so the direction always has unit
        // length.
        return (float) -Math.sin(Math.toRadians(shadow.getAngle()));
    }

    private static float dy(Shadow shadow) {
        return (float) Math.cos(Math.toRadians(shadow.getAngle()));
    }

    /** The index-th colour of a fill (its last past the end) at the fill's opacity. */
    private static int color(ColorInfo info, int index) {
        List<String> hexCode = info.getHexCode();
        // Example: hex codes [#FF0000, #0000FF] at opacity 128 with index 5 take the last entry
        // and give 0x800000FF. An empty list gives white. Opacity is clamped, so 300 acts as 255.
        int colour = hexCode.isEmpty() ? Color.WHITE : Color.parseColor(hexCode.get(Math.min(index, hexCode.size() - 1)));
        return (colour & 0xFFFFFF) | (Math.max(0, Math.min(255, (int) info.getOpacity())) << 24);
    }

    private static Map<String, AdaptiveIconShape> shapes;

    /**
     * The outline (in a 100 x 100 box) of a background's shape key: the shape list's entry whose tap
     * (ShapeClickListener) stores that key; a rounded square for a key no entry stores.
     */
    private static synchronized Path shapePath(String key) {
        // Built once, lazily, by replaying a tap on each entry of a throwaway fragment. The key
        // that each tap stores in probe.background maps to that entry, and putIfAbsent keeps the
        // first entry when two entries store the same key. synchronized guards this shared static
        // map, since render can be called from more than one task.
        if (shapes == null) {
            shapes = new HashMap<>();
            IconShapeFragment probe = new IconShapeFragment();
            probe.background = new Background();
            for (int i = 0; i < probe.shapeList.size(); i++) {
                new ShapeClickListener(probe, i).onClick(null);
                shapes.putIfAbsent(probe.background.getShape(), (AdaptiveIconShape) probe.shapeList.get(i));
            }
        }
        // An unknown key falls back to the ICON_IOS outline.
        return shapes.getOrDefault(key, AdaptiveIconShape.ICON_IOS).source.getPath();
    }
}
