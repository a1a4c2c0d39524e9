/*
 * Emits a fine location permission request into the view model's analytics flow. A grant runs
 * ActionRunner(28) with the view model and action, and a denial runs SwitchAction(1).
 */
package app.interior.editor

import app.address.ActionRunner
import album.InputEvent as AlbumAction
import kotlinx.coroutines.CoroutineScope
import permission.request.PermissionRequestDomainModel

public suspend fun CoroutineScope.RequestLocationPermissionLambda(viewModel: EditorViewModel, action: AlbumAction) {
    viewModel.analytics.emit(PermissionRequestDomainModel(permission = "android.permission.ACCESS_FINE_LOCATION", onGranted = ActionRunner(28, viewModel, action) as () -> Unit, onDenied = SwitchAction(viewModel, 1) as () -> Unit))
}
