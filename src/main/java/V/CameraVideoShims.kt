@file:Suppress("ClassName", "unused")

package V

// Obfuscated androidx.camera.video (camera-video 1.5.3) as app.async.SwitchRunnable kind 2 (the
// inlined VideoCapture.onAppEdgeInvalidated) calls it: w_2 = VideoCapture, c() = getCamera,
// t = mSurfaceRequest and N() = sendTransformationInfoIfReady (both private: reached by reflection);
// y_2 = VideoOutput, c(request, timebase) = onSurfaceRequested (1.5.3 adds a flag, passed as false).

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput

typealias w_2 = VideoCapture<*>
typealias y_2 = VideoOutput

fun VideoCapture<*>.c(): CameraInternal? = camera

var VideoCapture<*>.t: SurfaceRequest?
    get() = VideoCapture::class.java.getDeclaredField("mSurfaceRequest").let {
        it.isAccessible = true
        it.get(this) as SurfaceRequest?
    }
    set(value) {
        VideoCapture::class.java.getDeclaredField("mSurfaceRequest").let {
            it.isAccessible = true
            it.set(this, value)
        }
    }

fun VideoCapture<*>.N() {
    VideoCapture::class.java.getDeclaredMethod("sendTransformationInfoIfReady").let {
        it.isAccessible = true
        it.invoke(this)
    }
}

fun VideoOutput.c(request: SurfaceRequest?, timebase: Timebase) = onSurfaceRequested(request!!, timebase, false)
