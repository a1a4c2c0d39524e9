/*
 * Three optional serializable size strings; absent fields decode to null.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailApiModel(
    val small: String? = null,
    val medium: String? = null,
    val large: String? = null,
)
