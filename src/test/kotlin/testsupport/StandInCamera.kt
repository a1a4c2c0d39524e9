package testsupport

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.ShadowNativeSurface
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder

/**
 * The device's camera on the Robolectric host (a stand-in: Robolectric's device has none). One back
 * camera is registered with the camera service; its capture session answers every request with a
 * settled capture result that echoes the request's exposure compensation, and hands each still
 * capture the JPEG that [frames] gives for the exposure compensation index it was taken at, into the
 * capture's image reader. A TextureView gets its surface texture once it has a listener, as the
 * display gives it when it draws the view. Shadows: [StandInCaptureSession], [StandInImageReader],
 * [StandInSurface], [StandInTextureView].
 */
object StandInCamera {
    /** The JPEG the sensor hands for a still capture taken at an exposure compensation index. */
    var frames: (Int) -> ByteArray = { error("no frame for exposure $it") }
    /** The last repeating (preview) request the camera was given. */
    var preview: CaptureRequest? = null
    internal var exposure = 0
    internal var timestamp = 0L
    internal val pending = HashMap<ImageReader, ArrayDeque<Image>>()
    // The readers whose windows the previews draw on stay referenced as long as the run.
    private val previewWindows = ArrayList<ImageReader>()

    fun install(context: Context) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.3f))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, android.util.SizeF(5.6f, 4.2f))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 2048, 1536))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational(1, 3))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH))
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO))
            set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_AUTO))
            // The stream sizes by the HAL's formats: 0x21 BLOB (JPEG, stills at the full size), 0x22 private (preview), 0x23 YUV.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                addOutputSize(0x21, Size(2048, 1536))
                for (format in listOf(0x21, 0x22, 0x23)) for (size in listOf(Size(640, 480), Size(320, 240))) addOutputSize(format, size)
            }.build())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** A window for a surface texture: the native surface of an image reader nothing reads. */
    internal fun previewWindow(): Long {
        val reader = ImageReader.newInstance(640, 480, android.graphics.PixelFormat.RGBA_8888, 2).also { previewWindows += it }
        return org.robolectric.util.ReflectionHelpers.getField(reader.surface, "mNativeObject")
    }
}

/** A JPEG frame of the stand-in sensor, as the camera's image reader hands it. */
private class JpegImage(private val width: Int, private val height: Int, private val time: Long, jpeg: ByteArray) : Image() {
    private val bytes = ByteBuffer.wrap(jpeg)
    private val plane = object : Image.Plane() {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = bytes
    }

    init { mIsImageValid = true }

    override fun getFormat() = ImageFormat.JPEG
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getTimestamp() = time
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = arrayOf(plane)
    override fun close() { mIsImageValid = false }
}

/** The stand-in camera's capture session: every request is answered at once. */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class StandInCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSessionImpl
    private var sequence = 0

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        answer(listOf(request), callback, posting(handler), still = false)

    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        answer(listOf(request), callback, executor::execute, still = false)

    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        answer(listOf(request), callback, posting(handler), still = true)

    @Implementation
    override fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        answer(listOf(request), callback, executor::execute, still = true)

    @Implementation
    protected fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        answer(requests, callback, posting(handler), still = true)

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        answer(requests, callback, executor::execute, still = true)

    @Implementation
    protected fun stopRepeating() {}

    /** The callbacks go to [handler]'s thread, or run at once without one. */
    private fun posting(handler: Handler?): (Runnable) -> Unit = { handler?.post(it) ?: it.run() }

    @Implementation
    protected fun abortCaptures() {}

    private fun answer(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, post: (Runnable) -> Unit, still: Boolean): Int {
        val id = ++sequence
        for (request in requests) {
            val exposure = request.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION) ?: StandInCamera.exposure
            if (!still) StandInCamera.exposure = exposure
            if (!still) StandInCamera.preview = request
            val time = ++StandInCamera.timestamp
            val result = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_TIMESTAMP, time)
                .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
                .set(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION, exposure)
                .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_INACTIVE)
                .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
                .build()
            org.robolectric.util.ReflectionHelpers.setField(result, "mRequest", request)
            post(Runnable {
                callback?.onCaptureStarted(session, request, time, time)
                if (still) for (target in request.targets) {
                    val reader = (Shadow.extract<ShadowNativeSurface>(target)).let { org.robolectric.util.ReflectionHelpers.callInstanceMethod<ImageReader?>(it, "getContainerImageReader") }
                    if (reader != null && reader.imageFormat == ImageFormat.JPEG) {
                        StandInCamera.pending.getOrPut(reader) { ArrayDeque() } += JpegImage(reader.width, reader.height, time, StandInCamera.frames(exposure))
                        org.robolectric.util.ReflectionHelpers.callStaticMethod<Unit>(
                            ShadowNativeImageReader::class.java, "triggerOnImageAvailableCallbacks",
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(ImageReader::class.java, reader)
                        )
                    }
                }
                callback?.onCaptureCompleted(session, request, result)
                callback?.onCaptureSequenceCompleted(session, id, time)
            })
        }
        return id
    }
}

/** The camera's image readers hand the stand-in's frames. */
@Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class StandInImageReader : ShadowNativeImageReader() {
    private val reader: ImageReader get() = org.robolectric.util.ReflectionHelpers.getField(this, "realImageReader")

    @Implementation
    protected fun acquireNextImage(): Image? = StandInCamera.pending[reader]?.removeFirstOrNull()

    @Implementation
    protected fun acquireLatestImage(): Image? = StandInCamera.pending[reader]?.let { queue -> queue.lastOrNull().also { queue.clear() } }
}

/** A surface made from a surface texture gets a native window (the native runtime has none for it). */
@Implements(value = Surface::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class StandInSurface : ShadowNativeSurface() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "nativeCreateFromSurfaceTexture")
        fun createFromSurfaceTexture(texture: SurfaceTexture): Long = StandInCamera.previewWindow()
    }
}

/** The display hands a TextureView's listener a surface texture (Robolectric draws no hardware layer). */
@Implements(value = android.view.TextureView::class, isInAndroidSdk = false)
class StandInTextureView : org.robolectric.shadows.ShadowView() {
    private val view get() = realView as android.view.TextureView

    @Implementation
    protected fun setSurfaceTextureListener(listener: android.view.TextureView.SurfaceTextureListener?) {
        org.robolectric.util.ReflectionHelpers.setField(view, "mListener", listener)
        if (listener != null) Handler(android.os.Looper.getMainLooper()).post {
            listener.onSurfaceTextureAvailable(SurfaceTexture(0), view.width.coerceAtLeast(1), view.height.coerceAtLeast(1))
        }
    }
}
