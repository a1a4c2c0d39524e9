/*
 * Pairs a width and a height dimension; DEFAULT uses DefaultDimension for both.
 */
package ui.sizing

import ui.sizing.SizeCache

data class Size(val width: SizeCache, val height: SizeCache) {
    companion object {
        val DEFAULT = Size(DefaultDimension, DefaultDimension)
    }
}
