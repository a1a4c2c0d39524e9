@file:Suppress("ClassName", "unused")

package W

// Obfuscated androidx.camera.video.impl (camera-video 1.5.3): a_2 = VideoCaptureConfig, f(option) =
// Config.retrieveOption (app.async.SwitchRunnable kind 2).

import androidx.camera.core.impl.Config
import androidx.camera.video.impl.VideoCaptureConfig

typealias a_2 = VideoCaptureConfig<*>

fun <T> VideoCaptureConfig<*>.f(option: Config.Option<T>): T? = retrieveOption(option)
