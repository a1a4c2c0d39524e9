package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SafeCloseImageReaderProxy

// androidx.camera.core.ImageProxy
typealias CameraImage = ImageProxy

// androidx.camera.core.SafeCloseImageReaderProxy
typealias ImageWrapper = SafeCloseImageReaderProxy

// androidx.camera.core.ImageCaptureException(ERROR_UNKNOWN, message, cause)
fun ImageConversionException(message: String, cause: Throwable?): ImageCaptureException =
    ImageCaptureException(ImageCapture.ERROR_UNKNOWN, message, cause)

// kotlinx.collections.immutable indexSegment(index, shift): the 5 bits of the trie level
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Int.extractBits(shift: Int): Int = kotlinx.collections.immutable.implementations.immutableList.indexSegment(this, shift)
