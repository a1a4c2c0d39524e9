/*
 * Immutable media item record: local id, nullable remote id, album, metadata and its versions.
 */
package media3

import java.util.Date

data class MediaDomainModel(
    val localId: Int,
    val remoteId: String?,
    val albumId: Int,
    val reference: String,
    val name: String,
    val creationDate: Date,
    val author: String,
    val versions: List<MediaVersionDomainModel>
) {
    companion object {
        /**
         * Shared empty list for media without versions.
         */
        val EMPTY_VERSIONS = emptyList<MediaVersionDomainModel>()
    }
}
