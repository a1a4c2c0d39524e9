package app.ui.zoomable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.launch

/**
 * Variant 0 applies the zoom state of the node to a graphics layer,
 * any other variant handles a double tap at an offset.
 */
class LayerPlacementFunction(
    private val node: ObservableQueryCallable,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // The casts throw unless the value matches the variant.
                val layerScope = value as GraphicsLayerScope
                // The same scale on both axes keeps the aspect ratio.
                layerScope.scaleX = node.state.scale
                layerScope.scaleY = node.state.scale
                layerScope.translationX = node.state.offsetX
                layerScope.translationY = node.state.offsetY
            }
            else -> {
                val offset = value as Offset
                // invoke returns at once, and onDoubleTap runs later in the node's scope.
                node.coroutineScope.launch {
                    node.onDoubleTap(offset)
                }
            }
        }
    }
}
