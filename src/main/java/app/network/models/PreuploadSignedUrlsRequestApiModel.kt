package app.network.models

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so both keys are required when decoding.
 */
@Serializable
data class PreuploadSignedUrlsRequestApiModel(
    val medias: List<PreuploadSignedUrlsRequestMediaApiModel>,
    val context: PreuploadSignedUrlsRequestContextApiModel
)
