package ui.sizing

// Coil's size dimensions under the names Size (Size2.kt) and ScreenSizeProvider use, and the resolver they implement.

typealias SizeCache = coil.size.Dimension
typealias PixelDimension = coil.size.Dimension.Pixels
typealias DefaultDimension = coil.size.Dimension.Undefined

/** What ScreenSizeProvider implements: resolves the Size to load an image at (Coil's SizeResolver, for this package's Size). */
interface SizeSource {
    suspend fun size(): Size
}
