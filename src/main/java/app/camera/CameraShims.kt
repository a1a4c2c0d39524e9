package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SafeCloseImageReaderProxy
import N0.runComposable
import androidx.compose.material.icons.filled.Add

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

// org.apache.commons.math3.linear.LUDecomposition as the alignment maths reads it: singular, the
// row pivot and the packed LU matrix (L below the diagonal with unit diagonal, U on and above it).
class CameraController(matrix: org.apache.commons.math3.linear.RealMatrix) {
    private val decomposition = org.apache.commons.math3.linear.LUDecomposition(matrix)
    val singular: Boolean = !decomposition.solver.isNonSingular
    val pivot: IntArray = decomposition.pivot
    val lu: Array<DoubleArray>? = if (singular) null else {
        val l = decomposition.l.data
        val u = decomposition.u.data
        Array(l.size) { i -> DoubleArray(l.size) { j -> if (j < i) l[i][j] else u[i][j] } }
    }
}

// Compose names this package stands for: Icons.Filled.Add (material-icons-core) and
// BackHandler (activity-compose) called with its composer and flags.
fun getAddIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.Add

fun BackHandler(enabled: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    composer.runComposable { androidx.activity.compose.BackHandler(if (defaults and 1 != 0) true else enabled, onBack) }

// androidx.camera.camera2.internal.compat.CameraManagerCompat
typealias CameraSource = androidx.camera.camera2.internal.compat.CameraManagerCompat

// androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
typealias CameraAccessError = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

// androidx.camera.lifecycle.ProcessCameraProvider (DispatchRunnable kind 4's camera provider)
typealias CameraXController = androidx.camera.lifecycle.ProcessCameraProvider
