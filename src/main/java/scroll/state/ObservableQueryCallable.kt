package scroll.state

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

/**
 * foundation's default debug indication node: while attached it follows [interactionSource]
 * (observeInteractions) and shades the content, darker while pressed than while hovered or focused.
 */
class ObservableQueryCallable(val interactionSource: InteractionSource) : Modifier.Node(), DrawModifierNode {
    var isInteracting = false
    var isPressed = false
    var isDragged = false

    override fun onAttach() {
        coroutineScope.launch { observeInteractions() }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (isInteracting) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isPressed || isDragged) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
