package validation

import app.workspace.WorkspaceNetworkDomainModel

/**
 * A workspace belongs to a network when its network is set: the backend's missing network maps to
 * WorkspaceNetworkDomainModel.EMPTY, whose name is empty.
 */
fun WorkspaceNetworkDomainModel.isValidNetwork(): Boolean = name.isNotBlank()
