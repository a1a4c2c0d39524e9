package permission.data

import kotlinx.coroutines.flow.MutableSharedFlow
import permission.request.PermissionRequestDomainModel

/**
 * The permission requests the view models send (through app.collect.StateCollector) for the
 * activity to ask the user.
 */
class PermissionRequestDataSource {
    val requests = MutableSharedFlow<PermissionRequestDomainModel>()
}
