package app.converters

import album2.AlbumFailureReason
import album2.AlbumState
import fragment.tracking.ValueHelper
import java.util.Date

/** The Room type converters under the names the album queries call: [ValueHelper]'s parsers. */
object Converters {
    fun toDate(value: String): Date = ValueHelper.parseDate(value)

    fun toAlbumState(value: String): AlbumState = ValueHelper.parseAlbumStatus(value)

    fun toFailingReason(value: String): AlbumFailureReason = ValueHelper.parseReason(value)
}
