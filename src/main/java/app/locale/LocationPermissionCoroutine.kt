/*
 * Suspend callback that builds a fine-location permission request and emits it through the view
 * model's repository. The request holds an ActionRunner of kind 8, which carries the view model
 * and sheet data, and a SettingsCallback of kind 1 as its two no-argument callbacks.
 */
package app.locale

import app.address.ActionRunner
import braritix.AlbumEvent
import oi.C_2
import permission.request.PermissionRequestDomainModel

class LocationPermissionCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        val config =
            PermissionRequestDomainModel(
                "android.permission.ACCESS_FINE_LOCATION",
                ActionRunner(
                    8,
                    viewModel,
                    sheetData,
                ) as () -> Unit,
                SettingsCallback(viewModel, 1) as () -> Unit,
            )
        viewModel.repository.emit(config)
    }
}
