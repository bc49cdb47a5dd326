/*
 * Builds a shader from the span's brush at the size held in span.offset, returning null instead
 * for a size that is unspecified or has no area.
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

/**
 * The gradient span's shader for its current size, as the span's derived state computes it: none
 * while the size is unspecified or empty. kind is the number the span passes (29); it picks this body.
 */
class ShaderFactory(private val span: GradientTextSpan, private val kind: Int) : () -> Shader? {
    override fun invoke(): Shader? {
        // The cast fails if offset holds anything other than a Size.
        val size = span.offset.value as Size
        return if (size.isUnspecified || size.isEmpty()) null else span.brush.createShader(size)
    }
}
