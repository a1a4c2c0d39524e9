/*
 * Keeps an image as a width, a height and one flat IntArray of pixels, with equality, hashing and
 * a text form written by hand for the array field.
 */
package app.align

class GrayImageArray(
    val width: Int,
    val height: Int,
    val pixels: IntArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrayImageArray) return false
        // Pixel arrays are compared by reference, not by content
        if (pixels != other.pixels) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // Hashes the pixel values by content, then folds in width and height, multiplying the
        // running result by 31 before each step.
        var result = pixels.contentHashCode()
        result = result * 31 + width.hashCode()
        result = result * 31 + height.hashCode()
        return result
    }

    override fun toString(): String =
        "GrayImageArray(pixels=${pixels.contentToString()}, width=$width, height=$height)"
}
