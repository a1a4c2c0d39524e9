package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class PreuploadSignedUrlsRequestContextApiModel(
    val userId: String,
    val albumReference: String,
    val albumId: String,
    val workspaceId: String,
    val source: String = "android",
    val product: String = "propershot",
)
