/*
 * Narrows the camera list offered to the CameraX selector down to back-facing cameras with one
 * chosen id. It first classifies the back cameras into an HDR mode and reports that mode through
 * the callback. It then picks a target id from the whole list according to preferZoom and
 * quirkMode. Only back cameras whose id matches that target are returned.
 */
package app.async

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import app.camera3.CameraHdrMode
import app.util6.AppUtils

class BackCameraFilter(
    val callback: Function1<CameraHdrMode, Unit>,
    val preferZoom: Boolean,
    val quirkMode: CameraHdrMode,
) : CameraFilter {
    override fun filter(cameraList: List<CameraInfo>): ArrayList<CameraInfo> {
        // Each camera is cast to Camera2CameraInfoImpl to reach its CameraCharacteristics, so a
        // camera backed by any other type throws ClassCastException here.
        val backCameras = cameraList.asIterable().filter { camera ->
            ((camera as Camera2CameraInfoImpl).b.b.b as CameraCharacteristics)
                .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }

        var mode = CameraHdrMode.NONE
        for (camera in backCameras) {
            val focalLengths = ((camera as Camera2CameraInfoImpl).b.b.b as CameraCharacteristics)
                .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) as FloatArray
            // An empty focal-length array counts as 0f, which also qualifies. Example: focal
            // lengths [4.3, 2.2] give a minimum of 2.2, which is at most 2.4, so the mode becomes
            // NATIVE and the loop stops at that camera.
            val minFocalLength = focalLengths.minOrNull() ?: 0f
            if (minFocalLength <= 2.4f) {
                mode = CameraHdrMode.NATIVE
                break
            }
        }

        // This fallback runs only when no back camera qualified above. A missing value counts as
        // 1.0f here, so only a reported value below 1.0 selects SOFTWARE.
        if (mode == CameraHdrMode.NONE) {
            val minZoomCamera = backCameras.firstOrNull { camera ->
                (((camera as D.E_2).r().d() as B.D0_2?)?.d() ?: 1.0f) < 1.0f
            }
            mode = if (minZoomCamera != null) CameraHdrMode.SOFTWARE else CameraHdrMode.NONE
        }

        // The callback fires on every filter call, before the target id is chosen.
        callback(mode)

        // The id of the camera to keep is chosen among all cameras, not only the back ones
        val targetCameraId: String? = if (preferZoom && quirkMode == CameraHdrMode.NATIVE) {
            // Cameras without focal lengths score 0f and therefore win. On a tie, minByOrNull
            // keeps the first camera in list order.
            cameraList.minByOrNull { camera ->
                AppUtils.getFocalLengths(camera as D.E_2).minOrNull() ?: 0f
            }?.let { camera -> (A.f_2.D(camera as D.E_2).b as Camera2CameraInfoImpl).a }
        } else if (preferZoom && quirkMode == CameraHdrMode.SOFTWARE) {
            // Here a missing value scores 0f, unlike the 1.0f default used when the mode was
            // chosen.
            cameraList.minByOrNull { camera ->
                ((camera as D.E_2).r().d() as B.D0_2?)?.d() ?: 0f
            }?.let { camera -> (A.f_2.D(camera as D.E_2).b as Camera2CameraInfoImpl).a }
        } else {
            // In every other combination, only cameras whose k() is true compete, and the largest
            // maximum focal length wins.
            val hdrCapable = cameraList.asIterable().filter { (it as D.E_2).k() }
            hdrCapable.maxByOrNull { camera ->
                AppUtils.getFocalLengths(camera as D.E_2).maxOrNull() ?: 0f
            }?.let { camera -> (A.f_2.D(camera as D.E_2).b as Camera2CameraInfoImpl).a }
        }

        // The id "0" is used when nothing was picked, for example with an empty list or no camera
        // passing k().
        val bestId = targetCameraId ?: "0"

        val result = ArrayList<CameraInfo>()
        // The result can be empty when the target id belongs to a camera that is not back-facing.
        for (camera in backCameras) {
            if ((camera as Camera2CameraInfoImpl).a == bestId) {
                result.add(camera)
            }
        }
        return result
    }
}
