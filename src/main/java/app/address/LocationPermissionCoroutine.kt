/*
 * Emits a fine location permission request on the view model's settings flow, with ActionRunner
 * case 0 as the granted callback and MessageRunner case 0 as the denied one.
 */
package app.address

import app.address2.AddressEvent
import permission.request.PermissionRequestDomainModel
import kotlinx.coroutines.CoroutineScope

class LocationPermissionCoroutine(
    val viewModel: SearchViewModel,
    val params: AddressEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val domainModel = PermissionRequestDomainModel(
            permission = "android.permission.ACCESS_FINE_LOCATION",
            onGranted = ActionRunner(0, viewModel, params) as () -> Unit,
            onDenied = MessageRunner(viewModel, 0) as () -> Unit
        )

        viewModel.settings.emit(domainModel)
    }
}
