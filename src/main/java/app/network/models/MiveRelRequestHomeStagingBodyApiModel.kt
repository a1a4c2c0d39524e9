/*
 * Pairs a MiveRelRequestBody with a MiveRelRequestHomeStagingSettingsApiModel, serialized by a
 * hand-written serializer object.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = MiveRelRequestHomeStagingBodyApiModelSerializer::class)
data class MiveRelRequestHomeStagingBodyApiModel(
    val data: MiveRelRequestBody,
    val settings: MiveRelRequestHomeStagingSettingsApiModel,
)
