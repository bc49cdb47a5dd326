/*
 * Exposes one shared, stateless instance. requireOwner ignores its argument and returns that
 * instance, so all the work happens per call in applyTransform.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The layout a modifier node belongs to, as MultiCaseLambda kind 22 reaches it from Java:
 * applyTransform turns the node's local transform matrix (values, in place) into a transform
 * to the screen. Matrix and transformToScreen are Kotlin value-class API that javac can't call.
 */
class NodeOwners private constructor() {
    fun applyTransform(node: DelegatableNode, values: FloatArray) {
        // Matrix wraps the given array without copying it, so transformToScreen writes its result
        // into the caller's values.
        node.requireLayoutCoordinates().transformToScreen(Matrix(values))
    }

    companion object {
        private val instance = NodeOwners()

        /** The node must be attached (its layout coordinates are read when the transform is applied). */
        @JvmStatic
        fun requireOwner(node: DelegatableNode): NodeOwners = instance
    }
}
