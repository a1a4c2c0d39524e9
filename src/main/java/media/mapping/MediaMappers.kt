package media.mapping

import media.entity.MediaEntityModel
import media.entity.MediaVersionEntityModel
import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import media3.MediaVersionRatingDomainModel

/**
 * One media with the versions read for it (media.AlbumDao maps the album's medias with it):
 * versions ordered by their order column, with the default rating.
 */
@Suppress("UNCHECKED_CAST")
fun buildMediaResult(media: MediaEntityModel, versions: List<*>): MediaDomainModel =
    MediaDomainModel(
        media.localId,
        media.remoteId,
        media.albumId,
        media.reference ?: "",
        media.name,
        media.createdAt,
        media.author,
        (versions as List<MediaVersionEntityModel>).sortedBy { it.order }.map { version ->
            MediaVersionDomainModel(
                version.remoteId,
                version.cdnS3Key,
                version.order,
                MediaVersionRatingDomainModel.DEFAULT,
                version.date ?: media.createdAt,
                version.tag ?: ""
            )
        }
    )
