@file:Suppress("unused")

package app.gestures

// Readable renames of androidx.compose.foundation.gestures used by app.util4.PlatformHelpers.

typealias ScrollableHost = androidx.compose.foundation.gestures.ScrollableState
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
