/*
 * Serializable trio of under, normal and over exposure URLs.
 */
package worker.upload.models

import kotlinx.serialization.Serializable

@Serializable
data class ExposureUrlsDomainModel(
    val underExposedUrl: String,
    val normalExposedUrl: String,
    val overExposedUrl: String,
)
