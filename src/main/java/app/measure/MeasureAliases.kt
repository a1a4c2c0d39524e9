/*
 * Gives short aliases to Compose layout types and exposes a measurable's parent data and a
 * LayoutIdParentData's layout id as functions.
 */
@file:Suppress("unused")

package app.measure

// androidx.compose.ui.layout names as the first commit uses them.

import androidx.compose.ui.layout.ContentScale

typealias LayoutCoords = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias ScaleMode = ContentScale

object ContentScales {
    /**
     * Crop scales content to fill the bounds, keeping its aspect ratio and clipping what
     * overflows.
     */
    @JvmField val cover: ContentScale = ContentScale.Crop
}

typealias Counts = androidx.compose.ui.layout.Placeable
typealias Job2 = androidx.compose.ui.layout.Measurable
typealias Success = androidx.compose.ui.layout.LayoutIdParentData

/** Measurable.parentData. */
fun androidx.compose.ui.layout.Measurable.parentData(): Any? = parentData

/** LayoutIdParentData.layoutId. */
fun androidx.compose.ui.layout.LayoutIdParentData.layoutId(): Any = layoutId
