package y1

// androidx.compose.ui.node DrawModifierNodeKt as the first commit calls it.

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** k(node) = invalidateDraw. */
object g_2 {
    @JvmStatic fun k(node: DrawModifierNode) = node.invalidateDraw()
}
