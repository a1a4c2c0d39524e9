package app.network.models

import kotlinx.serialization.Serializable

/**
 * Each map entry carries its own upload data; the whole map is null when the key is absent.
 */
@Serializable
data class PreuploadSignedUrlsResponseApiModel(
    val signedUrls: Map<String, PreuploadSignedUrlsResponseDataApiModel>? =
        null,
)
