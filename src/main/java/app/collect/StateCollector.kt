/*
 * Pushes a permission request into the requests flow of the data source that the store holds.
 */
package app.collect

import holder.ValueHolder
import permission.data.PermissionRequestDataSource
import permission.request.PermissionRequestDomainModel

class StateCollector(val store: ValueHolder) {
    suspend fun emit(permission: PermissionRequestDomainModel) {
        (store.value as PermissionRequestDataSource).requests.emit(permission)
    }
}
