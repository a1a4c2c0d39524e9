/*
 * Describes the context sent with a signed-URL request: four required ids plus source and product
 * strings that take defaults when absent.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PreuploadSignedUrlsRequestContextSerializer::class)
data class PreuploadSignedUrlsRequestContextApiModel(
    val userId: String,
    val albumReference: String,
    val albumId: String,
    val workspaceId: String,
    val source: String = "android",
    val product: String = "propershot",
) {

    // Used by the serializer; seen1 has one bit per decoded element: the four ids are required,
    // source and product keep their defaults when absent.
    @OptIn(InternalSerializationApi::class)
    internal constructor(
        seen1: Int,
        userId: String?,
        albumReference: String?,
        albumId: String?,
        workspaceId: String?,
        source: String?,
        product: String?,
    ) : this(
        userId = kotlin.run {
            // 0xf covers bits 0 to 3, the four ids; bits 0x10 and 0x20 only choose defaults.
            // Example: seen1 0x2f passes the check, and since 0x10 is unset, source falls back to
            // its default while product keeps the decoded value.
            if (0xf != (seen1 and 0xf)) {
                throwMissingFieldException(seen1, 0xf, PreuploadSignedUrlsRequestContextSerializer.descriptor)
            }
            userId!!
        },
        albumReference = albumReference!!,
        albumId = albumId!!,
        workspaceId = workspaceId!!,
        source = if (seen1 and 0x10 == 0) "android" else source!!,
        product = if (seen1 and 0x20 == 0) "propershot" else product!!,
    )
}
