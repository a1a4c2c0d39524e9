package app.album2

import app.album3.AlbumDomainModel

/**
 * One album of the home list with its upload progress: the medias the user selected, and those
 * already ingested while the album is ingesting (-1 otherwise).
 */
data class ListEntry(
    val album: AlbumDomainModel,
    val selectedPhotoCount: Int,
    val ingestingPhotoCount: Int,
)
