@file:Suppress("unused")

package app.measure

// Readable renames of androidx.compose.ui.layout used by app.util4.PlatformHelpers.

typealias Counts = androidx.compose.ui.layout.Placeable
typealias Job2 = androidx.compose.ui.layout.Measurable
typealias Success = androidx.compose.ui.layout.LayoutIdParentData

/** Measurable.parentData. */
fun androidx.compose.ui.layout.Measurable.parentData(): Any? = parentData

/** LayoutIdParentData.layoutId. */
fun androidx.compose.ui.layout.LayoutIdParentData.layoutId(): Any = layoutId
