/*
 * Serializable request body carrying an album's name and reference string.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AlbumRequestApiModel(
    val name: String,
    val reference: String,
)
