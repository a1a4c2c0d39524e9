/*
 * Immutable media record whose remoteId may be null; equality compares all five fields.
 */
package app.album

import java.util.Date

data class AlbumDetailsMediaDataDomainModel(
    val localId: Int,
    val remoteId: String?,
    val creationDate: Date,
    val uri: String,
    val hasFailed: Boolean
)
