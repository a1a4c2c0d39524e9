/*
 * Creates an album and turns any creation error into a result. createAlbumWithMedia looks the
 * album up by its local id. On success it reads the album's current state, sends an analytics
 * event, reloads credits and returns that album. On failure it passes the error to
 * ingestAlbumResult, which may fetch the existing album remotely or start a new attempt under a
 * fresh UUID reference. That new attempt calls back into the private createAlbumWithMedia with
 * retryNotFound set to false.
 */
package album.ingestion

import errors.AlbumError
import app.album.errors.AlbumExistsError
import app.album.errors.AlbumNotFoundError
import app.album.errors.InsufficientCreditsError
import app.album.errors.ServerCreateAlbumError
import app.album.sync.AccountLookup
import app.album.sync.AlbumCoverUploader
import app.album.sync.FetchAlbumsUseCase
import app.album.sync.IoDispatcher
import app.album3.AlbumDomainModel
import app.analytics2.Track
import app.analytics3.WorkspaceSessionTracker
import app.credits2.FetchCreditsUseCase
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import java.util.UUID
import kotlinx.coroutines.flow.first
import logging.AppLogger.logger
import media3.MediaDomainModel as Media

/**
 * Creates the album and handles the errors returned while creating it.
 */
class IngestionPostAlbumUseCase(
    private val albumRepository: AccountLookup,

    private val mediaRepository: IoDispatcher,
    private val analytics: WorkspaceSessionTracker,
    private val remoteAlbumSource: FetchAlbumsUseCase,

    private val albumCreator: AlbumCoverUploader,

    private val syncScheduler: FetchCreditsUseCase,
) {

    /**
     * Maps a creation error to a result. Only server and credit errors, or a second not-found
     * error on the retry, end in ErrorResult. An existing album, or any unlisted error, still
     * yields SuccessResult.
     */
    suspend fun ingestAlbumResult(error: AlbumError, newAlbum: AlbumDomainModel, medias: List<Media>): Result2<AlbumDomainModel> {
        return when (error) {
            is AlbumExistsError -> {
                logger.log("IngestionPostAlbumUseCase - error while creating album localId:${newAlbum.localId} " +
                     "remoteId:${newAlbum.remoteId} "+
                     "reference:${newAlbum.reference}, it already exists, refreshing it via reference",
                    "albumReference" to newAlbum.reference,
                    "albumId" to newAlbum.remoteId)

                // Asks the remote source for albums, using the local reference as the share code.
                when (val remoteAlbums = remoteAlbumSource(shareCode = newAlbum.reference)) {
                    is SuccessResult -> {
                        // Returns the first listed album whose reference equals the local one, so
                        // the caller gets the remote copy, with its remoteId, in place of
                        // newAlbum.
                        for (remoteAlbum in remoteAlbums.data) {
                            if (newAlbum.reference == remoteAlbum.reference) {
                                return SuccessResult(remoteAlbum)
                            }
                        }
                        logger.log("IngestionPostAlbumUseCase - error after trying to refresh album that already exists to get its remoteId, localId:${newAlbum.localId} remoteId:${newAlbum.remoteId} reference:${newAlbum.reference}",
                            "albumReference" to newAlbum.reference,
                            "albumId" to newAlbum.remoteId)
                        // With no match, creation still counts as a success and the unchanged
                        // local album is returned; a failed remote lookup does the same.
                        SuccessResult(newAlbum)
                    }

                    is ErrorResult -> SuccessResult(newAlbum)
                }
            }
            is AlbumNotFoundError -> {
                // Retry the creation under a newly generated reference
                logger.log("IngestionPostAlbumUseCase - error while creating album localId:${newAlbum.localId} remoteId:${newAlbum.remoteId} reference:${newAlbum.reference}, it can't be found, generating a new uuid and creating it again",
                    "albumReference" to newAlbum.reference,
                    "albumId" to newAlbum.remoteId)
                // Example: reference "A" fails with not found; the copy keeps every other field of
                // newAlbum, gets a random UUID as its reference, and uploadAlbumCover is called
                // with it before the new attempt.
                val uuid = UUID.randomUUID().toString()
                val newUuidAlbum = newAlbum.copy(reference = uuid)
                albumCreator.uploadAlbumCover(newUuidAlbum)
                // The retry is made once; a second AlbumNotFoundError ends it with an error.
                createAlbumWithMedia(newUuidAlbum, medias, retryNotFound = false)
            }
            is ServerCreateAlbumError -> {
                logger.log("IngestionPostAlbumUseCase - error while creating album localId:${newAlbum.localId} remoteId:${newAlbum.remoteId} reference:${newAlbum.reference}, invalid data", "albumReference" to newAlbum.reference,
                    "albumId" to newAlbum.remoteId)
                // A new ServerCreateAlbumError instance is returned rather than the received one;
                // the credits branch below does the same.
                ErrorResult(ServerCreateAlbumError())
            }
            is InsufficientCreditsError -> {
                logger.log("IngestionPostAlbumUseCase - error while creating album localId:${newAlbum.localId} remoteId:${newAlbum.remoteId} reference:${newAlbum.reference}, not enough credits", "albumReference" to newAlbum.reference,
                    "albumId" to newAlbum.remoteId)
                ErrorResult(InsufficientCreditsError())
            }
            else -> {
                // Any other AlbumError is treated as a successful creation, and newAlbum is
                // returned unchanged.
                SuccessResult(newAlbum)
            }
        }
    }

    /**
     * Public entry point: the first not-found error here is allowed one new attempt.
     */
    suspend fun createAlbumWithMedia(album: AlbumDomainModel, mediaItems: List<Media>): Result2<AlbumDomainModel> =
        createAlbumWithMedia(album, mediaItems, retryNotFound = true)

    /**
     * retryNotFound is true only for the first attempt; ingestAlbumResult passes false when it
     * calls back.
     */
    private suspend fun createAlbumWithMedia(album: AlbumDomainModel, mediaItems: List<Media>, retryNotFound: Boolean): Result2<AlbumDomainModel> {
        // Only whether the lookup succeeds matters here; the value it returns is not read.
        return when (val localAlbum = albumRepository.resolve(album.localId)) {
            is SuccessResult -> {
                // Suspends until the album flow for this local id emits, then takes only that
                // first value; this is the album returned.
                val remoteAlbum = mediaRepository.observeAlbum(album.localId).first()
                // A null remoteId is sent as an empty string, and media_number is the media count,
                // e.g. three items give "3".
                val analyticsEvent = mapOf("album_uuid" to (remoteAlbum.remoteId ?: ""), "media_number" to mediaItems.size.toString())
                analytics.handleEvent(Track("Empty Album Created", analyticsEvent))
                // Credits are reloaded only on this success path, after the event is sent.
                syncScheduler.loadCredits()
                SuccessResult(remoteAlbum)
            }
            is ErrorResult -> {
                val error = localAlbum.error
                // On the second attempt, not-found stops here, so no further reference is
                // generated; other errors on that attempt still go through ingestAlbumResult.
                if (!retryNotFound && error is AlbumNotFoundError) return ErrorResult(error)
                // The error is mapped with the album and media list that this attempt received.
                return ingestAlbumResult(error as AlbumError, album, mediaItems)
            }
        }
    }
}
