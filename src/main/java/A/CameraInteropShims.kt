@file:Suppress("ClassName", "unused")

package A

// Obfuscated names of camera-camera2's interop as the first commit calls them: f_2.D = Camera2CameraInfo.from.

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo

object f_2 {
    @JvmStatic fun D(cameraInfo: CameraInfo): Camera2CameraInfo = Camera2CameraInfo.from(cameraInfo)
}

// h_2 = CaptureRequestOptions.Builder: e = from(config), c() = build().
object h_2 {
    @JvmStatic fun e(config: androidx.camera.core.impl.Config): androidx.camera.camera2.interop.CaptureRequestOptions.Builder =
        androidx.camera.camera2.interop.CaptureRequestOptions.Builder.from(config)
}

fun androidx.camera.camera2.interop.CaptureRequestOptions.Builder.c(): androidx.camera.camera2.interop.CaptureRequestOptions = build()
