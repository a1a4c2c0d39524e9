/*
 * One referee entry; all fields are optional and null by default, with a custom serializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = RefereeApiModelSerializer::class)
data class RefereeApiModel(
    val email: String? = null,
    val workspaceName: String? = null,
    val totalFreeMonth: Int? = null,
)
