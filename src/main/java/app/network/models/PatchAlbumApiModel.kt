/*
 * Serializable patch body carrying a single required name string.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class PatchAlbumApiModel(
    val name: String
)
