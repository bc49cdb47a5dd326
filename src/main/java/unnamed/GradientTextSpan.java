package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Paints text with a gradient shader that is recomputed only when its derived state changes.
 */
public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush brush;
    public final float alpha;
    public final ParcelableSnapshotMutableState offset;
    public final DerivedValue shader;

    public GradientTextSpan(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // both packed float halves are NaN, i.e. no value yet
        this.offset = CollectionUtils.createState(new PackedFloatPair(9205357640488583168L), DefaultPolicy.INSTANCE);
        ShaderFactory shaderFactory = new ShaderFactory(this, 29);
        this.shader = CollectionUtils.derivedStateOf(shaderFactory);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set, so it acts on the gradient paint.
        ConfigUtils.applyAlpha(textPaint, this.alpha);


        Object shaderState = this.shader.getValue();

        Shader shader = (Shader) shaderState;
        textPaint.setShader(shader);
    }
}
