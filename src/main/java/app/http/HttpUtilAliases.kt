package app.http

// Readable rename of okhttp3.internal Util functions used by the first commit.

object HttpUtil {
    @JvmStatic fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)
    @JvmStatic fun isSensitiveHeader(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}

// retrofit2's Call / Callback / Response as DefaultCallAdapterFactory.ExecutorCallbackCall's
// posted callbacks (app.dispatch.DispatchRunnable kinds 12 and 13) read them
typealias Call = retrofit2.Call<Any?>
typealias Callback = retrofit2.Callback<Any?>
typealias Response = retrofit2.Response<Any?>

// camera-core's config types (androidx.camera.core.impl), as crashlytics.support.CrashlyticsWrapper
// names them: Config, OptionsBundle and ReadableConfig.
typealias Config = androidx.camera.core.impl.Config
typealias ConfigBundle = androidx.camera.core.impl.OptionsBundle
typealias ConfigSource = androidx.camera.core.impl.ReadableConfig
// CameraX androidx.camera.core.impl.Quirk as app.http.PathBuilder (Quirks) holds them.
typealias DeviceQuirk = androidx.camera.core.impl.Quirk

// Extensions app.http.PathBuilder reads (same package, so its lines need no imports):
// AnimationVector's size / get (internal in androidx.compose.animation.core) through the public
// 1D..4D vectors, Lottie's TrimPathContent.isHidden() and FloatKeyframeAnimation.getFloatValue(),
// and the vector PathNode.Close object.

fun androidx.compose.animation.core.AnimationVector.size(): Int = when (this) {
    is androidx.compose.animation.core.AnimationVector1D -> 1
    is androidx.compose.animation.core.AnimationVector2D -> 2
    is androidx.compose.animation.core.AnimationVector3D -> 3
    else -> 4
}

operator fun androidx.compose.animation.core.AnimationVector.get(index: Int): Float = when (this) {
    is androidx.compose.animation.core.AnimationVector1D -> value
    is androidx.compose.animation.core.AnimationVector2D -> if (index == 0) v1 else v2
    is androidx.compose.animation.core.AnimationVector3D -> when (index) { 0 -> v1; 1 -> v2; else -> v3 }
    else -> (this as androidx.compose.animation.core.AnimationVector4D).let { when (index) { 0 -> it.v1; 1 -> it.v2; 2 -> it.v3; else -> it.v4 } }
}

val com.airbnb.lottie.animation.content.TrimPathContent.hidden: Boolean get() = isHidden

fun com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<*, Float>.floatValue(): Float =
    (this as com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation).floatValue

val androidx.compose.ui.graphics.vector.PathNode.Close.instance: androidx.compose.ui.graphics.vector.PathNode.Close get() = this
