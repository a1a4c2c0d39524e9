/*
 * Builds the details view for one album. It keeps only the medias that pass isIngestable, combines
 * the album's fields with an image URL resolved for the locale, and turns each kept media into a
 * row with a creation date, a localized label and a failure flag. Rows keep the input order.
 */
package app.sync

import app.album.AlbumDetailsAlbumDataDomainModel
import app.album.AlbumDetailsDomainModel
import app.album.AlbumDetailsMediaDataDomainModel
import app.album3.AlbumDomainModel
import app.model2.creationDateOf
import app.model2.isIngestable
import app.model2.labelFor
import app.model2.resolveImageUrl
import app.model3.IngestionStatus
import app.share.SortComparator
import media3.MediaWithMediaToIngestDomainModel

internal class BuildUploadsLambda {
    suspend operator fun invoke(
        album: AlbumDomainModel,
        medias: List<MediaWithMediaToIngestDomainModel>,
        locale: String,
    ): AlbumDetailsDomainModel {
        // filter keeps the input order, and medias rejected here get no row at all.
        val filtered = medias.filter(::isIngestable)
        val imageUrl = resolveImageUrl(album = album, locale = locale)
        val albumData = AlbumDetailsAlbumDataDomainModel(
            localId = album.localId,
            remoteId = album.remoteId,
            name = album.name,
            createdAt = album.createdAt,
            imageUrl = imageUrl,
            status = album.status,
            lastFailingReason = album.lastFailingReason
        )
        val mediaList = filtered.map { combo ->
            val mediaState = combo.mediaToIngest?.status
            // Versions are sorted into a new list for creationDateOf, and the media's own list
            // keeps its order. hasFailed is true only for the two error statuses, and every other
            // status counts as not failed.
            AlbumDetailsMediaDataDomainModel(
                localId = combo.media.localId,
                remoteId = combo.media.remoteId,
                creationDate = creationDateOf(
                    combo.media,
                    combo.media.versions.sortedWith(SortComparator(15))
                ),
                label = labelFor(combo, locale),
                hasFailed = mediaState == IngestionStatus.ERROR_UPLOADING ||
                    mediaState == IngestionStatus.ERROR_INGESTING
            )
        }
        return AlbumDetailsDomainModel(
            albumData = albumData,
            media = mediaList
        )
    }
}
