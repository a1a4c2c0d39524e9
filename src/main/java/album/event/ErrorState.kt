/*
 * Album failure state pairing an AlbumError with the album's local and remote ids.
 */
package album.event

data class ErrorState(
    val error: AlbumError,
    val albumLocalId: Int,
    val albumRemoteId: String
) : AlbumState {
    override fun toString(): String =
        "Error(error=$error, albumLocalId=$albumLocalId, albumRemoteId=$albumRemoteId)"
}
