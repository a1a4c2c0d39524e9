package D

// D = androidx.camera.core (camera-core): E_2 = CameraInfo.
typealias E_2 = androidx.camera.core.CameraInfo

// camera-core impl (app.async.SwitchRunnable kind 2): G_2 = CameraInternal, V0_2 = Timebase.
typealias G_2 = androidx.camera.core.impl.CameraInternal
typealias V0_2 = androidx.camera.core.impl.Timebase

// camera-core impl as app.model2.PaywallScreensKt's capture-request builder (camera-camera2's
// Camera2CaptureRequestBuilder) calls it: t0_2 = Config (a = its options with their values, f =
// retrieveOption, c() = listOptions), E0_2 = camera2 interop's CaptureRequestOptions, P_2 =
// CaptureConfig (a = surfaces, b = implementation options, c = template type, g = tag bundle, h =
// camera capture result, b()/c() = preview/video stabilization mode), Y_2 = DeferrableSurface, v_2 =
// CameraCaptureResult (o() = getCaptureResult), l_2.f = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
// Option c = getToken.
typealias t0_2 = androidx.camera.core.impl.Config
typealias E0_2 = androidx.camera.camera2.interop.CaptureRequestOptions
typealias P_2 = androidx.camera.core.impl.CaptureConfig
typealias Y_2 = androidx.camera.core.impl.DeferrableSurface
typealias v_2 = androidx.camera.core.impl.CameraCaptureResult

val androidx.camera.core.impl.Config.a: Map<androidx.camera.core.impl.Config.Option<*>, Any?>
    get() = listOptions().associateWith { f(it) }

@Suppress("UNCHECKED_CAST")
fun androidx.camera.core.impl.Config.f(option: androidx.camera.core.impl.Config.Option<*>): Any? =
    retrieveOption(option as androidx.camera.core.impl.Config.Option<Any?>)

fun androidx.camera.core.impl.Config.c(): Set<androidx.camera.core.impl.Config.Option<*>> = listOptions()

val androidx.camera.core.impl.Config.Option<*>.c: Any? get() = token

val androidx.camera.core.impl.CaptureConfig.a: List<androidx.camera.core.impl.DeferrableSurface> get() = surfaces
val androidx.camera.core.impl.CaptureConfig.b: androidx.camera.core.impl.Config get() = implementationOptions
val androidx.camera.core.impl.CaptureConfig.c: Int get() = templateType
val androidx.camera.core.impl.CaptureConfig.g: androidx.camera.core.impl.TagBundle get() = tagBundle
val androidx.camera.core.impl.CaptureConfig.h: androidx.camera.core.impl.CameraCaptureResult? get() = cameraCaptureResult
fun androidx.camera.core.impl.CaptureConfig.b(): Int = previewStabilizationMode
fun androidx.camera.core.impl.CaptureConfig.c(): Int = videoStabilizationMode

fun androidx.camera.core.impl.CameraCaptureResult.o(): android.hardware.camera2.CaptureResult? = captureResult

object l_2 {
    @JvmField val f: android.util.Range<Int> = androidx.camera.core.impl.StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
}

// Not camera: compose ui-graphics' vector PathBuilder (app.interior.editor.LocationSheetContent's
// icon path; app.compose.MoreOptionsLambda's, which is Java and can't see a typealias), which R8
// merged with other classes, so D0_2(classId) takes the merged class id. q = moveTo, o = lineTo,
// l = horizontalLineToRelative, u = verticalLineToRelative, h = curveToRelative,
// r = reflectiveCurveToRelative, f = close, a = the node list (PathBuilder's own ArrayList).
class D0_2(@Suppress("UNUSED_PARAMETER") classId: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: MutableList<androidx.compose.ui.graphics.vector.PathNode> =
        builder.nodes as MutableList<androidx.compose.ui.graphics.vector.PathNode>
    fun q(x: Float, y: Float) { builder.moveTo(x, y) }
    fun o(x: Float, y: Float) { builder.lineTo(x, y) }
    fun l(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun u(dy: Float) { builder.verticalLineToRelative(dy) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun f() { builder.close() }
}

// camera-core impl as app.tasks3.TaskCallback (camera-camera2's ZSL image listener and still-capture
// submit) calls it: j0_2 = ImageReaderProxy (f() = acquireLatestImage), i0_2 = its
// OnImageAvailableListener, O_2 = CaptureConfig.Builder (b = addCameraCaptureCallback).
typealias j0_2 = androidx.camera.core.impl.ImageReaderProxy
typealias i0_2 = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
typealias O_2 = androidx.camera.core.impl.CaptureConfig.Builder

fun androidx.camera.core.impl.ImageReaderProxy.f(): androidx.camera.core.ImageProxy? = acquireLatestImage()

fun androidx.camera.core.impl.CaptureConfig.Builder.b(callback: androidx.camera.core.impl.CameraCaptureCallback) =
    addCameraCaptureCallback(callback)
