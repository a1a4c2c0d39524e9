package app.zoom

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Stands in for net.engawapg.lib:zoomable's ZoomableNode (private to the library's Zoomable.kt):
 * the node's zoom state and the layer block its measure places the content with
 * (app.camera2.BranchLambda kind 7).
 */
class ZoomableLayout(val zoomState: net.engawapg.lib.zoomable.ZoomState) {
    /** The zoom state's scale on both axes and its offsets as the translation. */
    fun applyTransform(scope: GraphicsLayerScope) {
        scope.scaleX = zoomState.scale
        scope.scaleY = zoomState.scale
        scope.translationX = zoomState.offsetX
        scope.translationY = zoomState.offsetY
    }
}
