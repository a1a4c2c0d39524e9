package app.mapping

import album2.AlbumEntityModel
import album2.AlbumFailureReason
import album2.AlbumState
import app.album3.AlbumDomainModel
import app.album3.AlbumSource
import app.album3.IngestionStatus
import app.network.models.AlbumApiModel
import java.util.Date

/**
 * The album row read back as the domain model; the stored state and failure reason carry the
 * same names as the domain enums.
 */
fun AlbumEntityModel.toDomainModel(): AlbumDomainModel = AlbumDomainModel(
    remoteId = remoteId,
    localId = localId,
    name = name,
    createdAt = createdAt,
    reference = reference,
    coverUrl = cover,
    viewedByUser = viewedByUser,
    rate = rate,
    totalMedias = totalMedias,
    status = IngestionStatus.valueOf(status.name),
    coverCdnS3Key = coverCdnS3Key,
    lastFailingReason = AlbumSource.valueOf(lastFailingReason.name),
)

/**
 * The album as a row of the album table owned by [userId]; local id 0 lets the database give
 * the next id.
 */
fun AlbumDomainModel.asEntity(userId: String): AlbumEntityModel = AlbumEntityModel(
    localId = localId,
    remoteId = remoteId,
    name = name,
    createdAt = createdAt,
    cover = coverUrl,
    viewedByUser = viewedByUser,
    rate = rate,
    userId = userId,
    reference = reference,
    status = AlbumState.valueOf(status.name),
    totalMedias = totalMedias,
    coverCdnS3Key = coverCdnS3Key,
    lastFailingReason = AlbumFailureReason.valueOf(lastFailingReason.name),
)

/** A backend album is ingested, or processed once fully delivered; it has no local id yet. */
fun AlbumApiModel.toDomainModel(): AlbumDomainModel = AlbumDomainModel(
    remoteId = uuid,
    localId = 0,
    name = name.orEmpty(),
    createdAt = createdAt ?: Date(),
    reference = reference.orEmpty(),
    coverUrl = cover,
    viewedByUser = false,
    rate = null,
    totalMedias = totalMedias ?: 0,
    status = if (isFullyDelivered == true) IngestionStatus.PROCESSED else IngestionStatus.INGESTED,
    coverCdnS3Key = coverCdnS3Key,
    lastFailingReason = AlbumSource.UNKNOWN,
)
