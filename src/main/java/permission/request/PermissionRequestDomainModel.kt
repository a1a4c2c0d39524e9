/*
 * Pairs a permission string with callbacks for when it is granted or denied.
 */
package permission.request

data class PermissionRequestDomainModel(
    val permission: String,
    val onGranted: () -> Unit,
    val onDenied: () -> Unit
)
