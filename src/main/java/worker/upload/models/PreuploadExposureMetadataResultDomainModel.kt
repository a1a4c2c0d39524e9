/*
 * Serializable result that nests the bracket URLs under its pp key.
 */
package worker.upload.models

import kotlinx.serialization.Serializable

@Serializable
data class PreuploadExposureMetadataResultDomainModel(
    val pp: PostProductionKeyDomainModel,
)
