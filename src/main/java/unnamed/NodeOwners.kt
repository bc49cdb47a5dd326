@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The layout a modifier node belongs to, as MultiCaseLambda kind 22 reaches it from Java:
 * applyTransform turns the node's local transform matrix (values, in place) into a transform
 * to the screen. Matrix and transformToScreen are Kotlin value-class API that javac can't call.
 */
class NodeOwners private constructor(private val owner: DelegatableNode) {
    fun applyTransform(node: DelegatableNode, values: FloatArray) {
        node.requireLayoutCoordinates().transformToScreen(Matrix(values))
    }

    companion object {
        @JvmStatic
        fun requireOwner(node: DelegatableNode): NodeOwners = NodeOwners(node)
    }
}
