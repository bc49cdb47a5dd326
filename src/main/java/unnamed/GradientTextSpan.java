/*
 * Sets an alpha and a gradient shader on the paint each time the spanned text is drawn. The span
 * holds a mutable offset state that starts with no value, and a derived state whose value
 * ShaderFactory computes from this span. updateDrawState writes the alpha and then the current
 * value of that derived shader state onto the TextPaint.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState offset;
    public final State shader;

    public GradientTextSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // both packed float halves are NaN, i.e. no value yet
        this.offset = SnapshotStateKt.mutableStateOf(GeometryValues.size(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        ShaderFactory shaderFactory = new ShaderFactory(this, 29);
        this.shader = SnapshotStateKt.derivedStateOf(shaderFactory);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);


        // A derived state keeps its last computed value and recomputes only when a state read
        // during its calculation has changed, so repeated draws normally reuse the same shader.
        Object shaderState = this.shader.getValue();

        Shader shader = (Shader) shaderState;
        textPaint.setShader(shader);
    }
}
