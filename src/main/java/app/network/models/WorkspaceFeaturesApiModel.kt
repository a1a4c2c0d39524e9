/*
 * Holds an optional referralProgram flag, serialized through WorkspaceFeaturesApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = WorkspaceFeaturesApiModelSerializer::class)
data class WorkspaceFeaturesApiModel(
    val referralProgram: Boolean? = null,
)
