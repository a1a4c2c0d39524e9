/*
 * Exposes CameraX's isolated ImageReaderProxy factory as one static call.
 */
package imaging

import androidx.camera.core.ImageReaderProxys
import androidx.camera.core.impl.ImageReaderProxy

// androidx.camera.core.ImageReaderProxys
object Offsets {
    /**
     * Arguments pass through unchanged, in order.
     */
    @JvmStatic
    fun newImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderProxy =
        ImageReaderProxys.createIsolatedReader(width, height, format, maxImages)
}
