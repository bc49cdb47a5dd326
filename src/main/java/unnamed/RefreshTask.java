package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.Background;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.bean.Logo;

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
            activity.runOnUiThread(new DispatchTask(21, activity, render(config, app.icon)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one app icon with a design: the background shape ("none" draws none; "circle",
     * "square", any other key a rounded square) with its size, rotation and offset, then the logo
     * (the app's icon) with its own.
     */
    public static Bitmap render(IconConfig config, Bitmap icon) {
        Bitmap out = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float half = ICON_SIZE / 2.0f;
        Background background = config.getBackground();
        String shape = background.getShape();
        if (!"none".equals(shape)) {
            canvas.save();
            canvas.translate(half + background.getOffset().getDx() * ICON_SIZE, half + background.getOffset().getDy() * ICON_SIZE);
            canvas.rotate(background.getRotation());
            canvas.scale(background.getSize(), background.getSize());
            paint.setColor(Color.WHITE);
            if ("circle".equals(shape)) {
                canvas.drawCircle(0, 0, half, paint);
            } else {
                float corner = "square".equals(shape) ? 0 : half / 2;
                canvas.drawRoundRect(-half, -half, half, half, corner, corner, paint);
            }
            canvas.restore();
        }
        Logo logo = config.getLogo();
        float logoHalf = half * Math.max(0.1f, logo.getSize());
        canvas.save();
        canvas.translate(half + logo.getOffset().getDx() * ICON_SIZE, half + logo.getOffset().getDy() * ICON_SIZE);
        canvas.rotate(logo.getRotation());
        canvas.drawBitmap(icon, null, new RectF(-logoHalf, -logoHalf, logoHalf, logoHalf), paint);
        canvas.restore();
        return out;
    }
}
