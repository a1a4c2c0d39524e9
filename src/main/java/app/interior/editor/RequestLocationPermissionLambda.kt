package app.interior.editor

import app.address.ActionRunner
import album.AlbumAction
import kotlinx.coroutines.CoroutineScope
import permission.request.PermissionRequestDomainModel

public suspend fun CoroutineScope.RequestLocationPermissionLambda(viewModel: EditorViewModel, action: AlbumAction) {
    // Fine location is requested. onResult runs ActionRunner 28 with this action, and onDismiss
    // uses SettingsSwitchDomainModel.
    viewModel.analytics.emit(PermissionRequestDomainModel(permission = "android.permission.ACCESS_FINE_LOCATION", onResult = ActionRunner(actionId = 28, viewModel, action), onDismiss = SettingsSwitchDomainModel(viewModel, 1)))
}
