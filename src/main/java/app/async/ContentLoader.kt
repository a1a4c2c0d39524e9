/*
 * Runs the suspending loader held in loadingPermission, if one is set. A non-null map result is
 * sent to dynamicPictureOutput as OnPictureSaved together with the context. Every outcome,
 * including a thrown Exception, ends with loadingPermissionSwitched set to true.
 */
package app.async

import android.content.Context
import androidx.compose.runtime.MutableState
import app.camera3.OnPictureSaved
import app.camera3.OnPictureSavingError
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ContentLoader(
    loadingPermission: MutableState<(suspend () -> Map<String, String>?)?>,
    dynamicPictureOutput: (app.camera3.CameraEvent) -> Unit,
    dynamicCameraX: Context,
    loadingPermissionSwitched: MutableState<Boolean>
) {
    try {
        loadingPermission.value?.let {
            it.invoke()?.let { fileSaved ->
                dynamicPictureOutput(OnPictureSaved(fileSaved, dynamicCameraX))
                loadingPermissionSwitched.value = true
            } ?: run {
                loadingPermissionSwitched.value = true
            }
        } ?: run {
            loadingPermissionSwitched.value = true
        }
    } catch (t: Exception) {
        loadingPermissionSwitched.value = true
        dynamicPictureOutput.invoke(OnPictureSavingError(t.message))
    }
}
