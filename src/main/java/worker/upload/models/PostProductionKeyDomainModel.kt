/*
 * Serializable wrapper placing the bracket URLs under originHdrBrackets.
 */
package worker.upload.models

import kotlinx.serialization.Serializable

@Serializable
data class PostProductionKeyDomainModel(
    val originHdrBrackets: ExposureUrlsDomainModel,
)
