@file:Suppress("unused")

package app.unit

// Readable rename of androidx.compose.ui.unit.LayoutDirection used by app.util4.PlatformHelpers.

typealias Direction = androidx.compose.ui.unit.LayoutDirection
