/*
 * Holds an optional integer id, category and url, encoded by a hand-written serializer.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable(with = MiveRelSkyReplacementConfigApiModelSerializer::class)
data class MiveRelSkyReplacementConfigApiModel(
    val id: Int? = null,
    val category: String? = null,
    val url: String? = null
)
