/*
 * Holds a workspace's name, color and logo URL, each optional and defaulting to null.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceNetworkApiModel(
    val name: String? = null,
    val color: String? = null,
    val logoUrl: String? = null
)
