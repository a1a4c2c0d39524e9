/*
 * Immutable album record: remoteId and coverUrl may be null, and equality compares all seven
 * fields.
 */
package app.album

import app.album3.AlbumSource
import app.album3.IngestionStatus
import java.util.Date

data class AlbumDetailsAlbumDataDomainModel(
    val localId: Int,
    val remoteId: String?,
    val name: String,
    val createdAt: Date,
    val coverUrl: String?,
    val status: IngestionStatus,
    val lastFailingReason: AlbumSource
)
