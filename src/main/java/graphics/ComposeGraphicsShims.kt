@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName", "unused")

package graphics

import androidx.compose.ui.graphics.toAndroidRect

// Renamed androidx.compose.ui.geometry names as the first commit calls them.

/** Offset from its packed value. */
fun PackedOffset(packed: Long) = androidx.compose.ui.geometry.Offset(packed)

/** ui-graphics Shape (app.ui.compose2.ContentCallLambda's card shape). */
typealias Shape = androidx.compose.ui.graphics.Shape

/** RectHelper_android: Compose geometry Rect to android.graphics.Rect. */
object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: androidx.compose.ui.geometry.Rect): android.graphics.Rect =
        rect.toAndroidRect()
}

/** RectangleShape, the shape the media info card's background is drawn in. */
object ProtectedBorder {
    @JvmField val shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** GraphicsLayerScope, the graphicsLayer block's receiver (app/callbacks/StateSetter kinds 8, 9). */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
