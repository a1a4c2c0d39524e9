/*
 * Signed upload URL with its form fields and key; emptyFields is a shared empty JsonObject.
 */
package worker.upload.models

import kotlinx.serialization.json.JsonObject

data class PreuploadSignedUrlsDataDomainModel(
    val url: String,
    val fields: JsonObject,
    val key: String,
) {
    companion object {
        val emptyFields = JsonObject(mapOf())
    }
}
