/*
 * Sends one locally stored ingestion batch to the remote service, then passes the accepted media
 * on to acknowledgement polling. ingestBatch loads the batch rows, pairs each row with its media
 * from the same album, and makes sure the album has a remote id, creating the album when it has
 * none. uploadMediaBatch builds one request for the uploaded entries that still lack a remote id,
 * submits it, and copies the returned remote ids back onto the media by reference. ingestMedias
 * then polls the media that got a remote id and cleans up those that did not. Calls run
 * ingestBatch, then uploadMediaBatch, then ingestMedias, and any ErrorResult stops the chain and
 * is returned as it is.
 */
package album.ingestion

import app.album.sync.AlbumCoverUploader
import app.album.sync.IoDispatcher
import app.album3.AlbumDomainModel
import app.album3.IngestionStatus
import app.network.models.IngestionDataApiModel
import app.network.models.IngestionDataWithLocationApiModel
import app.network.models.IngestionMediaResponseApiModel
import app.network.models.IngestionMediasRequestApiModel
import app.network.models.LocationApiModel
import app.album.db.QueryCallable
import app.ingest.EmptyMediaListReason
import media.ingest.errors.ZenraNexError
import compat.util.Encoder
import ingestion.IngestionMediaDomainModel
import app.model3.MediaToIngestDomainModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import app.media5.IngestFetchers
import logging.AppLogger
import media.AlbumDao
import app.cleanup.MediaCleaner as IngestedMediaRepository
import app.sync2.RecordMapper as UploadWorkerHolder
import media3.MediaDomainModel
import media3.MediaWithMediaToIngestDomainModel
import network.safeApiCall
import sync.ContextProvider
import app.model2.V0_2
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import s3.z
import app.flow.CoroutineScopeProvider
import app.util2.SessionProvider
import app.media5.ZenraNexRepository as LocalDatabase
import app.network.api.WorkspaceApi as UploadServiceProvider
import app.common.getValueOrNull
import java.util.Date
import s3.b
import s3.e

/**
 * Holds the collaborators for the three-step ingestion chain; every field is a val, so each call
 * works only from its arguments and what the injected sources return.
 */
class IngestionUseCase(
    val remoteApi: AlbumDao,
    val ioDispatcher: IoDispatcher,
    val albumSource: IngestionPostAlbumUseCase,
    val batchIngestor: AlbumCoverUploader,
    val contextProvider: ContextProvider,
    val scopeProvider: CoroutineScopeProvider,
    val uploadServiceProvider: UploadServiceProvider,
    val uploadWorkerHolder: UploadWorkerHolder,
    val sessionProvider: SessionProvider,
    val zenraNexRepository: IngestedMediaRepository,
    val albumIngestionUseCase: AcknowledgeIngestionUseCase,
    val localDatabase: LocalDatabase,
) {
    /**
     * Final step. It receives the batch after remote ids were merged in, so an entry's remoteId
     * shows whether the server accepted it. It returns whatever pollUntilIngested returns for the
     * accepted entries.
     */
    suspend fun ingestMedias(
        album: AlbumDomainModel,
        mediaToIngests: ArrayList<MediaWithMediaToIngestDomainModel>,
        batchId: String
    ): Result2<Any> {
        val mediasToIngest = arrayListOf<MediaToIngestDomainModel>();
        // The INGESTING copy goes only to the cover upload; the poll below still receives the
        // album as it was passed in.
        val ingestingAlbum = album.copy(status = IngestionStatus.INGESTING)

        batchIngestor.uploadAlbumCover(ingestingAlbum)

        // Each pair takes one of two paths: a remote id means it is queued for polling, and no
        // remote id means its local data is cleaned up.
        for (mediaToIngestCouple in mediaToIngests) {
            val media = mediaToIngestCouple.media
            val mediaToIngest = mediaToIngestCouple.mediaToIngest

            if (media.remoteId != null) {
                AppLogger.logger.info(
                    "IngestionIngestMediasUseCase - media has remoteId, adding it to acknowledgement" +
                            " mediaToIngestLocalId:" + mediaToIngest?.localId +
                            " mediaLocalId referenced in mediaToIngest: " + mediaToIngest?.mediaId +
                            " associated mediaLocalId:" + media.localId +
                            " albumLocalId:" + album.localId,
                    "albumReference" to album.reference,
                    "albumId" to album.remoteId,
                    "batchId" to batchId,
                    "mediaToIngestId" to mediaToIngest?.localId
                )
                val medias = arrayListOf<MediaDomainModel>()
                medias.addAll(mediaToIngests.map { it.media })
                uploadWorkerHolder.toGroups(medias, is_sync = false)
                // A pair that has a remote id but no mediaToIngest is grouped here but never
                // polled.
                mediaToIngest?.let { mediasToIngest.add(it) }
            } else {
                AppLogger.logger.warn(
                    "IngestionIngestMediasUseCase - media has no remoteId, but ingestion was success, potential duplicates" +
                            " mediaToIngestLocalId:" + mediaToIngest?.localId +
                            " mediaLocalId referenced in mediaToIngest: " + mediaToIngest?.mediaId +
                            " associated mediaLocalId:" + media.localId +
                            " albumLocalId:" + album.localId,
                    "albumReference" to album.reference,
                    "albumId" to album.remoteId,
                    "batchId" to batchId,
                    "mediaToIngestId" to mediaToIngest?.localId
                )
                // Media the server returned no id for are not polled; their local ingested data is
                // cleaned up by local id instead.
                zenraNexRepository.cleanupIngested(media.localId)
            }
        }

        // Example: of 4 entries, 3 with remote ids and a mediaToIngest are polled, and the fourth
        // is only cleaned up.
        return albumIngestionUseCase.pollUntilIngested(album, mediasToIngest)
    }

    /**
     * Middle step. It builds and submits the ingestion request for one batch, then forwards the
     * merged result to ingestMedias. The date is formatted once as the batch date of the request,
     * separately from each media's own shooting date.
     */
    suspend fun uploadMediaBatch(
        album: AlbumDomainModel,
        mediaToIngests: List<MediaWithMediaToIngestDomainModel>,
        batchId: String,
        date: Date
    ): Result2<Any> {
        // Feedbacks belong to the first media that is not known remotely yet
        val firstMediaToIngestId =
            mediaToIngests.firstOrNull { it.media.remoteId == null }?.mediaToIngest?.localId
        // If every media already has a remote id, firstMediaToIngestId is null, so only feedbacks
        // whose mediaToIngestLocalId is also null are kept. An empty context gives no feedbacks.
        // Every entry receives this same list.
        val feedbacks = contextProvider.current().firstOrNull()
            ?.filter { it.mediaToIngestLocalId == firstMediaToIngestId }
            ?: emptyList()
        // Null while no workspace config is stored yet.
        val settings = scopeProvider.configRepository.observeWorkspaceConfig().firstOrNull()

        // Only entries whose files are all uploaded are ingested (their url is the location sent).
        val ingestionMedia = mediaToIngests.filter { it.mediaToIngest?.hasUploadedUrl == true }
            .map { mediaToIngest ->
                val name = mediaToIngest.media.name.ifEmpty {
                    // Numbering follows the position in the whole batch
                    val index = mediaToIngests.indexOfFirst {
                        // Example: in a batch of 5 where the third entry has an empty name, that
                        // entry is sent as Photo 3.jpg, even if earlier entries were filtered out.
                        it.media.localId == mediaToIngest.media.localId
                    } + 1
                    "Photo $index.jpg"
                }
                IngestionMediaDomainModel(
                    media = mediaToIngest.copy(media = mediaToIngest.media.copy(name = name)),
                    album = album,
                    albumReference = album.reference,
                    feedbacks = feedbacks,
                    settings = settings,
                    albumMediaSize = mediaToIngests.size,
                )
            }

        // This is reached with an empty input or while no entry is uploaded yet.
        if (ingestionMedia.isEmpty()) {
            AppLogger.logger.error(
                "IngestionIngestMediasUseCase - No media to ingest for album localId:" + album.localId +
                        " remoteId:" + album.remoteId +
                        " reference:" + album.reference,
                "albumReference" to album.reference,
                "albumId" to album.remoteId,
                "batchId" to batchId
            )
            // Nothing is submitted and the chain stops here, so ingestMedias and polling are not
            // reached for this batch.
            return ErrorResult(error = EmptyMediaListReason())
        }

        val unitId = getValueOrNull(sessionProvider.getWorkspaceId()) ?: ""

        // Wrapping the work in run lets the loop below abort the whole request with return@run, so
        // a partial batch is never submitted.
        val ingestResult: Result2<List<MediaDomainModel>> = run {
            val finalMedias = arrayListOf<IngestionMediaDomainModel>()
            // Entries the server already knows are not sent again. They stay in ingestionMedia,
            // though, and reach the final mapping with their existing remoteId.
            for (media in ingestionMedia) {
                if (media.media.media.remoteId == null) {
                    finalMedias.add(media)
                }
            }

            val ingestionsData = arrayListOf<IngestionDataWithLocationApiModel>()
            for (ingestion in finalMedias) {
                val mediaToIngestDomainModel = ingestion.media.mediaToIngest
                val media = ingestion.media.media
                AppLogger.logger.info(
                    "IngestionRemoteDataSource - Preparing media for ingestion! batchId:" + batchId +
                            " mediaToIngestLocalId:" + mediaToIngestDomainModel?.localId +
                            " mediaLocalId referenced in mediaToIngest: " + mediaToIngestDomainModel?.mediaId +
                            " associated mediaLocalId:" + media.localId +
                            " reference:" + mediaToIngestDomainModel?.reference +
                            " albumId:" + mediaToIngestDomainModel?.albumId,
                    "albumReference" to ingestion.album.reference,
                    "albumId" to ingestion.album.remoteId,
                    "batchId" to batchId
                )
                val finalFile = mediaToIngestDomainModel?.finalFile
                val mediaToIngestUrl = finalFile?.url
                if (mediaToIngestDomainModel == null || finalFile == null || mediaToIngestUrl == null) {
                    // The first entry missing its mediaToIngest, final file or url ends the block
                    // with this error before any network call is made.
                    return@run ErrorResult(error = ZenraNexError(5, false, false))
                }
                val creationDate = Encoder.format(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    media.creationDate
                )
                // These feedbacks become editingParameters as key:name strings.
                val angles = ingestion.feedbacks

                // The angle is sent as one string in the form angleX;angleY, and hdrMode as its
                // enum name in lower case.
                ingestionsData.add(
                    IngestionDataWithLocationApiModel(
                        location = LocationApiModel(path = mediaToIngestUrl),
                        ingestionData = IngestionDataApiModel(
                            shootingDate = creationDate,
                            originalName = media.name,
                            albumReference = ingestion.albumReference,
                            mediaReference = mediaToIngestDomainModel.reference,
                            accountUuid = unitId,
                            locale = mediaToIngestDomainModel.locale.toString(),
                            angle = "${mediaToIngestDomainModel.angles.angleX};${mediaToIngestDomainModel.angles.angleY}",
                            shot = mediaToIngestDomainModel.shotName,
                            editingParameters = angles.map {
                                "${it.key}:${it.name}"
                            },
                            albumTotalMedias = ingestion.albumMediaSize,
                            hdrMode = mediaToIngestDomainModel.hdrMode.name.lowercase(),
                            hdrClassifierResponse = mediaToIngestDomainModel.hdrClassifierResponse,
                            isImportedFromGallery = finalFile.isImportedFromGallery,
                            roomType = mediaToIngestDomainModel.roomType,
                        )
                    )
                )
            }

            // When every entry already had a remote id, no request is made, and an empty success
            // lets the chain continue.
            val result: Result2<List<IngestionMediaResponseApiModel>> = if (ingestionsData.isNotEmpty()) {
                AppLogger.logger.info(
                    "IngestionRemoteDataSource - Ingesting " + ingestionsData.size + " medias! batchId:" + batchId +
                            " albumId:" + ingestionMedia.firstOrNull()?.media?.mediaToIngest?.albumId,
                    "albumReference" to (ingestionMedia.firstOrNull()?.album?.reference ?: ""),
                    "albumId" to (ingestionMedia.firstOrNull()?.album?.remoteId ?: ""),
                    "batchId" to batchId
                )
                val request = IngestionMediasRequestApiModel(
                    ingestionsData,
                    batchId,
                    Encoder.format("yyyy-MM-dd'T'HH:mm:ss'Z'", date)
                )
                // Failures are logged in the error lambda, and the outcome is cast to the expected
                // response list type.
                safeApiCall(
                    uploadServiceProvider.submitMediaIngestionBatch(request),
                    { it },
                    { error, _ ->
                        AppLogger.logger.error(
                            "IngestionRemoteDataSource - Ingestion failed! batchId:" + batchId +
                                    " medias:" + ingestionMedia.size,
                            "error" to error
                        )
                    },
                    "Ingesting medias",
                    "albumReference" to (ingestionMedia.firstOrNull()?.album?.reference ?: ""),
                    "albumId" to (ingestionMedia.firstOrNull()?.album?.remoteId ?: ""),
                    "batchId" to batchId
                ) as Result2<List<IngestionMediaResponseApiModel>>
            } else {
                SuccessResult(success = emptyList())
            }

            when (result) {
                is SuccessResult -> {
                    val responses = result.success
                    AppLogger.logger.info(
                        "IngestionRemoteDataSource - " + responses.size + " medias ingested! batchId:" + batchId,
                        "albumReference" to (ingestionMedia.firstOrNull()?.album?.reference ?: ""),
                        "albumId" to (ingestionMedia.firstOrNull()?.album?.remoteId ?: ""),
                        "batchId" to batchId
                    )
                    // This maps over ingestionMedia, not finalMedias, so media the server already
                    // knew pass through unchanged.
                    SuccessResult(success = ingestionMedia.map { ingestion ->
                        val mediaToIngest = ingestion.media.mediaToIngest
                        var media = ingestion.media.media
                        AppLogger.logger.info(
                            "IngestionRemoteDataSource - Ingested media mediaToIngestLocalId:" + mediaToIngest?.localId +
                                    " mediaLocalId referenced in mediaToIngest: " + mediaToIngest?.mediaId +
                                    " associated mediaLocalId:" + media.localId +
                                    " reference:" + mediaToIngest?.reference +
                                    " batchId:" + batchId +
                                    " albumId: " + mediaToIngest?.albumId,
                            "albumReference" to (ingestionMedia.firstOrNull()?.album?.reference ?: ""),
                            "albumId" to (ingestionMedia.firstOrNull()?.album?.remoteId ?: ""),
                            "batchId" to batchId
                        )
                        // Responses are matched by media reference. An entry with no matching
                        // response keeps a null remoteId, so ingestMedias later cleans it up
                        // instead of polling it.
                        val remoteId = responses.firstOrNull { it.mediaReference == mediaToIngest?.reference }?.mediaUuid
                        if (remoteId != null) {
                            media = media.copy(remoteId = remoteId)
                        }
                        media
                    })
                }

                is ErrorResult -> ErrorResult(error = result.error)
            }
        }

        return when (ingestResult) {
            is SuccessResult -> {
                val ingestedMedias = ingestResult.success
                // The returned media are merged back into their pairs by localId, and any pair
                // without a match keeps its original media. mapTo(ArrayList()) gives the type that
                // ingestMedias requires.
                val medias = ingestionMedia.mapTo(ArrayList()) { ingestion ->
                    val updatedMedia = ingestedMedias.firstOrNull {
                        it.localId == ingestion.media.media.localId
                    } ?: ingestion.media.media
                    ingestion.media.copy(media = updatedMedia)
                }
                ingestMedias(
                    album = album,
                    mediaToIngests = medias,
                    batchId = batchId,
                )
            }

            is ErrorResult -> ErrorResult(error = ingestResult.error)
        }
    }

    /**
     * Entry step. It loads a stored batch by id and drives the whole chain. A batch with no rows
     * returns success with Unit and does no further work.
     */
    suspend fun ingestBatch(batchId: String, date: Date): Result2<Any> {
        val localDataSource = localDatabase
        val zenraNexDao = localDataSource.database
        val queryBuilder = z.b(1, "SELECT * FROM media_ingest WHERE batch_id = ?")
        queryBuilder.e(1, batchId)
        // Only the first emission of this observed query is used, so the query is read once rather
        // than followed.
        val mediaToIngestsFlow = V0_2.f(
            zenraNexDao.database,
            false,
            arrayOf("media_ingest"),
            QueryCallable(zenraNexDao, queryBuilder, 2)
        )
            .distinctUntilChanged()
            .transformLatest(IngestFetchers(localDataSource, 2))
            .distinctUntilChanged()
        // A null first emission is treated the same as an empty batch.
        val mediaToIngests = mediaToIngestsFlow.firstOrNull() as List<MediaToIngestDomainModel>? ?: emptyList()

        if (mediaToIngests.isEmpty()) {
            return SuccessResult(success = Unit)
        }
        // The album is taken from the first row, so every row of the batch is treated as belonging
        // to that album.
        val albumId = mediaToIngests.first().albumId
        val mediasList = remoteApi.localSource.observeMediasByAlbum(albumId).first()

        val mediasWithMediaToIngestDomainModels = arrayListOf<MediaWithMediaToIngestDomainModel>()

        // Media of the album that have no row in this batch are skipped, and rows whose media is
        // not in the album list are dropped.
        for (media in mediasList) {
            val mediaToIngest =
                mediaToIngests.firstOrNull { it.mediaId == media.localId } ?: continue
            mediasWithMediaToIngestDomainModels.add(
                MediaWithMediaToIngestDomainModel(
                    media = media,
                    mediaToIngest = mediaToIngest
                )
            )
        }

        // first() suspends until the album flow emits its first value.
        val album = ioDispatcher.observeAlbum(albumId).first()

        val albumResponse =
            if (!album.remoteId.isNullOrBlank()) {
                // A non-blank remote id means the album already exists remotely, so it is reused
                // as it is.
                SuccessResult(success = album)
            } else {
                AppLogger.logger.info(
                    "IngestionIngestMediasUseCase - album has no remoteId, creating it localId:" + album.localId +
                            " // reference:" + album.reference,
                    "albumReference" to album.reference,
                    "batchId" to batchId
                )
                // A missing or blank remote id creates the album first. The call receives every
                // media of the album, not only the media in this batch.
                albumSource.createAlbumWithMedia(album, mediasList)
            }

        // The album from either branch is cast to AlbumDomainModel before the upload; an error
        // from album creation is returned without uploading anything.
        return when (albumResponse) {
            is SuccessResult -> uploadMediaBatch(
                album = albumResponse.success as AlbumDomainModel,
                mediaToIngests = mediasWithMediaToIngestDomainModels,
                batchId = batchId,
                date = date,
            )

            is ErrorResult -> ErrorResult(error = albumResponse.error)
        }
    }
}
