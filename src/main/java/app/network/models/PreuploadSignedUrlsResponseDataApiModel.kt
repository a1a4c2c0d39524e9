/*
 * Holds an upload URL, its form fields as raw JSON, and a key, all optional.
 */
package app.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PreuploadSignedUrlsResponseDataApiModel(
    val url: String? = null,
    val fields: JsonObject? = null,
    val key: String? = null
)
