package app.measure

// androidx.compose.ui.layout names as the first commit uses them.

import androidx.compose.ui.layout.ContentScale

typealias LayoutCoords = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias ScaleMode = ContentScale

object ContentScales {
    @JvmField val cover: ContentScale = ContentScale.Crop
}
