/*
 * Requests the camera permission by emitting a request model, with the CAMERA permission and two
 * owner-bound callbacks, on the view model's featureFlags flow.
 */
package app.camera2

import android.Manifest
import app.dialog.IndexCallback
import permission.request.PermissionRequestDomainModel

suspend fun cameraPermissionRequest(owner: CameraViewModel, index: Int) {
    owner.featureFlags.emit(
        PermissionRequestDomainModel(
            Manifest.permission.CAMERA,
            IndexCallback(owner, index, 2) as () -> Unit,
            ViewModelAction(owner, 1) as () -> Unit,
        )
    )
}
