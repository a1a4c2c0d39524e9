package app.locale

import actions.GrantedCallback
import albumsheet.AlbumSheetEvent
import oi.C_2
import requests.PermissionRequest

class LocationPermissionCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumSheetEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        // Requests fine location. Kind 8 carries the view model and sheet event, and the other
        // callback uses kind 1.
        val config =
            PermissionRequest(
                "android.permission.ACCESS_FINE_LOCATION",
                GrantedCallback(
                    8,
                    viewModel,
                    sheetData,
                ),
                SettingsViewModelCallback(viewModel, 1),
            )
        viewModel.permissionRequester.request(config)
    }
}
