/*
 * Sky replacement request body pairing the data payload with required settings, using a custom
 * serializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = MiveRelRequestSkyReplacementBodyApiModelSerializer::class)
data class MiveRelRequestSkyReplacementBodyApiModel(
    val data: MiveRelRequestBody,
    val settings: MiveRelRequestSkyReplacementSettingsApiModel,
)
