package app.model2

import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import java.util.Date

/**
 * A media's date as app.share.SortComparator 0 orders medias by: the creation date of its last
 * version in the order given (sorted by version order there), or the media's own creation date
 * when it has no version.
 */
object StatementBinderUtil {
    @JvmStatic
    fun versionDate(media: MediaDomainModel, versions: List<MediaVersionDomainModel>): Date =
        versions.lastOrNull()?.creationDate ?: media.creationDate
}
