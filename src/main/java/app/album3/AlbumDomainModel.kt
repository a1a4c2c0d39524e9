/*
 * Holds one album's domain state, including its ingestion status, cover references, rating and
 * last failure source.
 */
package app.album3

import java.util.Date

data class AlbumDomainModel(
    val remoteId: String?,
    val localId: Int,
    val name: String,
    val createdAt: Date,
    val reference: String,
    val coverUrl: String?,
    val viewedByUser: Boolean,
    val rate: Int?,
    val totalMedias: Int,
    val status: IngestionStatus,
    val coverCdnS3Key: String?,
    val lastFailingReason: AlbumSource,
)
