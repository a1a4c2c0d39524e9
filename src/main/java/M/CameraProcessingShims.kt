@file:Suppress("ClassName", "unused")

package M

// Obfuscated androidx.camera.core.processing (camera-core 1.5.3): m_2 = SurfaceEdge, d(camera, flag) =
// createSurfaceRequest(camera, flag) (app.async.SwitchRunnable kind 2).

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.SurfaceEdge

typealias m_2 = SurfaceEdge

fun SurfaceEdge.d(camera: CameraInternal, flag: Boolean): SurfaceRequest = createSurfaceRequest(camera, flag)
