/*
 * Network branding for a workspace; EMPTY is a shared instance with all three fields empty.
 */
package app.workspace

data class WorkspaceNetworkDomainModel(val name: String, val color: String, val logoUrl: String) {
	companion object {
		val EMPTY = WorkspaceNetworkDomainModel("", "", "")
	}
}
