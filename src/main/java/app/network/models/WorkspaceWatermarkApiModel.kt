/*
 * Three optional watermark flags, each defaulting to null, read and written by
 * WorkspaceWatermarkSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = WorkspaceWatermarkSerializer::class)
data class WorkspaceWatermarkApiModel(
    val isWatermarkConfigured: Boolean? = null,
    val isWatermarkActive: Boolean? = null,
    val isWatermarkMandatory: Boolean? = null,
)
