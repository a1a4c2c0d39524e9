package datasource

import album2.AlbumEntityModel
import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * The albums stored on the device (Room tables album and album_information) and their photo
 * folders, as AlbumRepository and the album use cases read and write them. Implemented by
 * album3.MediaRepository.
 */
interface AlbumLocalSource {
    /** The album with this local id, re-emitted on every change of the album table; null when absent. */
    fun observeAlbum(albumId: Int): Flow<AlbumDomainModel?>

    /** Inserts or replaces the album for the user; returns its local id. */
    suspend fun countMedia(album: AlbumDomainModel, userId: String): Int

    /** Inserts or updates each album row (local id 0: a new row). */
    suspend fun insertAlbums(albums: List<AlbumEntityModel>)

    /** Stores the album's property information under its local id. */
    suspend fun saveAlbum(albumId: Int, domainModel: AlbumInformationDomainModel)

    fun observeAlbumInformation(albumId: Int): Flow<AlbumInformationDomainModel?>

    /** Removes the album row with this local id (its information goes with it). */
    suspend fun deleteMediaById(mediaId: Int)

    /** The folder holding the album's photos for the user (mediaId is the user id). */
    fun getAlbumDirectory(albumId: Int, mediaId: String): File
}
