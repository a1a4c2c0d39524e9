/*
 * Pre-uploads the files of one media item to storage through pre-signed URLs. preUpload loads the
 * item by local id and checks that it has files, a final file and compression. It then sends each
 * eligible non-final file through preUploadMedia. If none of them failed,
 * embedDescriptionAndPreUpload writes a JSON description of the exposure URLs into the final
 * file's EXIF data and pre-uploads that file too. preUploadMedia clears the file's failure flag
 * through suspendRunner, asks for a signed URL with album, user and workspace context, and hands
 * the URL, key and form fields to uploadMediaFile. uploadMediaFile posts a multipart form and
 * records the key as the file's url on success.
 */
package app.upload.media

import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import app.album.sync.AlbumClient
import app.errors.InvalidDataMessage
import logging.AppLogger
import app.model3.ExposureLevel
import app.model3.FileToUploadDomainModel
import app.model3.MediaToIngestDomainModel
import app.network.NetworkCalls
import app.network.executeRequest
import app.network.models.PreuploadSignedUrlsRequestApiModel
import app.network.models.PreuploadSignedUrlsRequestContextApiModel
import app.network.models.PreuploadSignedUrlsRequestMediaApiModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.media5.ZenraNexRepository
import app.support.SuspendRunner
import app.exif.readExifAttributes
import app.upload.remote.UploadApi
import app.upload3.UploadErrorMapper
import app.upload3.UploadResultMapper
import app.util2.SessionProvider
import app.util2.UserProvider
import app.common.getValueOrNull
import app.result2.k0
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import media.ingest.errors.ZenraNexError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ri.o
import worker.upload.models.ExposureUrlsDomainModel
import worker.upload.models.PostProductionKeyDomainModel
import worker.upload.models.PreuploadExposureMetadataResultDomainModel
import worker.upload.models.PreuploadSignedUrlsMap
import java.io.File

/**
 * Keeps its collaborators as public properties: prefsHolder supplies the media item, albumClient
 * the album context, and suspendRunner is handed updated copies of a file to record its pre-upload
 * state.
 */
class MediaPreUploader(
    val prefsHolder: ZenraNexRepository,
    val albumClient: AlbumClient,
    val suspendRunner: SuspendRunner,
    val uploadApi: UploadApi,
    val userProvider: UserProvider,
    val sessionProvider: SessionProvider,
    val json: Json,
) {
    /**
     * The checks run in a fixed order, so an item that fails several of them reports the first
     * one: not found, no files, no final file, then not compressed. When every eligible file
     * succeeds, the result is that of the final-file upload; otherwise it is the first error from
     * those files.
     */
    suspend fun preUpload(
        id: Int,
    ): Result2<Any?> {
        val media =
            prefsHolder.observeByLocalId(id).o()
                ?: return ErrorResult(
                    ZenraNexError.MediaToIngestNotFoundError(id),
                )

        // A null batchId becomes an empty string, which is passed on to logging and to every
        // upload call.
        val batchId = media.batchId ?: ""

        // This runs before the finalFile check, so an item with an empty list reports
        // NoFilesToUploadError even if it also has no final file.
        if (media.filesToUpload.isEmpty()) {
            return ErrorResult(
                ZenraNexError.NoFilesToUploadError(id),
            )
        }

        val fileToUse =
            media.finalFile
                ?: return ErrorResult(
                    ZenraNexError.FinalFileNotFoundError(id),
                )
        // Uncompressed items are rejected before any network call or change to a file.
        if (!media.isCompressed)
            return ErrorResult(
                ZenraNexError.ImagesNotCompressedError(id),
            )

        // A null result means no eligible file failed. The final file is handled only in that
        // case, so its EXIF data is not rewritten after an earlier failure.
        val preUploadEligibleMediaError = preUploadEligibleMedia(media, batchId)
        if (preUploadEligibleMediaError == null) {
            return embedDescriptionAndPreUpload(
                media.filesToUpload,
                fileToUse,
                id,
                batchId,
            )
        }
        return preUploadEligibleMediaError
    }

    /**
     * Files already marked final are left out, since the final file goes through
     * embedDescriptionAndPreUpload; files whose url fails k0 are skipped too. List.map is eager,
     * so every selected file is uploaded before firstOrNull looks for an ErrorResult, and one
     * failure does not stop the others. With no selected files the result is null.
     */
    suspend fun preUploadEligibleMedia(
        media: MediaToIngestDomainModel,
        batchId: String,
    ): Result2<Any?>? =
        media
            .filesToUpload
            .filter { !it.isFinal }
            .filter { it.url.k0() }
            .map { preUploadMedia(it, isResultFile = false, batchId) }
            .firstOrNull { it is ErrorResult }

    /**
     * Serialization failures and EXIF or upload failures become two distinct errors,
     * FailedToEmbedDescription and CannotEmbedDescriptionInFinalFile. The final file is uploaded
     * with isResultFile set to true.
     */
    suspend fun embedDescriptionAndPreUpload(
        filesToUpload: List<FileToUploadDomainModel>,
        finalFile: FileToUploadDomainModel,
        id: Int,
        batchId: String,
    ): Result2<Any?> {
        // Each level takes the url of the first file with that exposure; a level with no file
        // gives an empty string in the description.
        val underExposeUrl =
            filesToUpload.firstOrNull { it.exposure == ExposureLevel.UNDER_EXPOSE }?.url ?: ""
        val normallyExposeUrl =
            filesToUpload.firstOrNull { it.exposure == ExposureLevel.NORMALLY_EXPOSE }?.url ?: ""
        val overExposeUrl =
            filesToUpload.firstOrNull { it.exposure == ExposureLevel.OVER_EXPOSE }?.url ?: ""

        // Create PostProductionKeyDomainModel with exposure URLs
        val description =
            try {
                // The string is wrapped in SuccessResult so the when below can either unpack it or
                // return early with the error.
                SuccessResult(
                    json
                        .encodeToString(
                            PreuploadExposureMetadataResultDomainModel.serializer(),
                            PreuploadExposureMetadataResultDomainModel(
                                PostProductionKeyDomainModel(
                                    ExposureUrlsDomainModel(
                                        underExposedUrl = underExposeUrl,
                                        normalExposedUrl = normallyExposeUrl,
                                        overExposedUrl = overExposeUrl,
                                    ),
                                ),
                            ),
                        ),
                )
            } catch (e: Exception) {
                ErrorResult(
                    ZenraNexError.FailedToEmbedDescription(id, e),
                )
            }
        val descriptionData =
            when (description) {
                is SuccessResult -> description.data
                is ErrorResult -> return ErrorResult(description.error)
            }

        return try {
            val filePath = finalFile.filePath
            // This is checked before ExifInterface is built, so a missing file reports
            // FinalMediaNotFoundError with its path instead of the generic error from the catch.
            if (!java.io.File(filePath).exists())
                return ErrorResult(
                    ZenraNexError.FinalMediaNotFoundError(
                        id,
                        filePath,
                    ),
                )

            // Existing attributes with non-null values are read and written back before the
            // description is set. saveAttributes then writes the changes to the file, so the bytes
            // uploaded next carry the description.
            val exif = ExifInterface(filePath)
            val metadata =
                readExifAttributes(exif)
                    .filter { it.second != null }
            for ((key, value) in metadata) {
                exif.setAttribute(key, value)
            }
            exif.setAttribute(
                ExifInterface.TAG_IMAGE_DESCRIPTION,
                descriptionData,
            )
            exif.saveAttributes()
            // The call sits inside the try, so an exception thrown during the upload is also
            // reported as CannotEmbedDescriptionInFinalFile.
            preUploadMedia(finalFile, true, batchId)
        } catch (e: Exception) {
            ErrorResult(
                ZenraNexError.CannotEmbedDescriptionInFinalFile(
                    id,
                    e,
                ),
            )
        }
    }

    /**
     * Asks for one pre-signed URL for a single file, then uploads the file to it. The flag is
     * cleared before the request, so a failed attempt that is not an InvalidDataMessage leaves the
     * file marked as not failed.
     */
    suspend fun preUploadMedia(
        fileToUpload: FileToUploadDomainModel,
        isResultFile: Boolean,
        batchId: String,
    ): Result2<Any?> {
        // we reset the error state of the file
        suspendRunner.execute(
            item =
                fileToUpload.copy(
                    hasPreUploadFailed = false,
                ),
        )

        val album =
            albumClient.observeAlbum(fileToUpload.albumLocalId).o()

        // A missing album, user or workspace gives empty strings, and the request is still sent
        // with them.
        val albumReference = album?.reference ?: ""
        val albumId = album?.remoteId ?: ""
        val albumName = album?.name ?: ""
        val userId = getValueOrNull(userProvider.get()) ?: ""

        val accountId = getValueOrNull(sessionProvider.getWorkspaceId()) ?: ""

        AppLogger.logger.log(
            "PreUploadMediaUseCase - " +
                "About to preupload file isResultFile:$isResultFile " +
                "fileLocalId:${fileToUpload.localId} " +
                "mediaToIngestLocalId:${fileToUpload.mediaToIngestId}, " +
                "albumLocalId:${fileToUpload.albumLocalId}",
            "albumReference" to albumReference,
            "albumId" to albumId,
            "mediaToIngestId" to fileToUpload.mediaToIngestId,
            "batchId" to batchId,
        )

        // A one-element list, so the request's media list and the files_count error context are
        // built as for a batch; files_count is always 1 here.
        val mediaToIngest = listOf(fileToUpload)

        val result =
            NetworkCalls.requestWithKtorCallback(
                call =
                    uploadApi.preuploadApi.signedUrlsService.getPresignedUrls(
                        PreuploadSignedUrlsRequestApiModel(
                            mediaToIngest.map {
                                // mediaLocalId is the file's localId as a string, the same key
                                // used below to find this file in the returned urls map. The MIME
                                // type comes from the path's extension and falls back to
                                // image/jpeg when the extension is unknown, for example when the
                                // path has no extension.
                                PreuploadSignedUrlsRequestMediaApiModel(
                                    mediaLocalId = it.localId.toString(),
                                    mimetype =
                                        MimeTypeMap
                                            .getSingleton()
                                            .getMimeTypeFromExtension(
                                                MimeTypeMap.getFileExtensionFromUrl(it.filePath),
                                            ) ?: "image/jpeg",
                                )
                            },
                            PreuploadSignedUrlsRequestContextApiModel(
                                userId = userId,
                                albumId = albumId,
                                albumReference = albumReference,
                                workspaceId = accountId,
                            ),
                        ),
                    ),
                mapper = {
                    PreuploadSignedUrlsResultMapper().map(it)
                },
                onError = { code, errorBody ->
                    ErrorResultMapper()
                        .logContext("files_count", mediaToIngest.size.toString())
                        .map(code, errorBody)
                },
                message = "Getting pre-signed urls for 1 media in album $albumName",
                "albumId" to albumId,
                "albumReference" to albumReference,
                "batchId" to batchId,
                "mediaToIngestId" to fileToUpload.mediaToIngestId,
                "mode" to "standard",
                "expiresIn" to EXPIRES_IN_ONE_DAY,
            )
        // Errors from the request or its mapper are re-wrapped and returned without setting the
        // file's failure flag.
        val signedUrlsData =
            when (result) {
                is SuccessResult<*> -> result.data as PreuploadSignedUrlsMap
                is ErrorResult<*> -> return ErrorResult(result.error)
            }

        val signedUrls = signedUrlsData.urls

        val signedUrlForMedia = signedUrls[fileToUpload.localId.toString()]
        val gcpUrl = signedUrlForMedia?.url
        val mediaKey = signedUrlForMedia?.key
        val fields = signedUrlForMedia?.fields
        // All four parts are needed for the form upload. If any is null or empty, including when
        // the map has no entry for this localId, the call returns MissingSignedUrlForMedia.
        if (
            gcpUrl.isNullOrEmpty() ||
            mediaKey.isNullOrEmpty() ||
            fields == null ||
            fields.isEmpty()
        )
            return ErrorResult(
                ZenraNexError.MissingSignedUrlForMedia(fileToUpload.localId),
            )

        return uploadMediaFile(
            fileToUpload,
            gcpUrl,
            mediaKey,
            fields,
            albumReference,
            albumId,
            albumName,
            fileToUpload.mediaToIngestId,
            batchId,
        )
    }

    /**
     * Posts a multipart form to the signed URL: all signed fields first, then Content-Type, then
     * the file part. On success the file copy gets mediaKey as its url and a cleared failure flag.
     * On error the flag is set only for an InvalidDataMessage error.
     */
    suspend fun uploadMediaFile(
        fileToUpload: FileToUploadDomainModel,
        gcpUrl: String,
        mediaKey: String,
        fields: JsonObject,
        albumReference: String,
        albumId: String,
        albumName: String,
        mediaToIngestId: Int,
        batchId: String,
    ): Result2<Any?> {
        val clientId = fileToUpload.localId.toString()
        val file = File(fileToUpload.filePath)
        // This is null when the extension is unknown. The Content-Type part then falls back to
        // image/jpeg, while the file part is sent with no media type.
        val mimeType =
            MimeTypeMap
                .getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(file.path),
                )

        val result =
            NetworkCalls
                .executeRequest(
                    ktorRequest =
                        uploadApi.preuploadApi.storageService.updatePassword(
                            gcpUrl,
                            MultipartBody
                                .Builder()
                                .setType(MultipartBody.FORM)
                                .apply {
                                    // string JSON values keep their quotes in toString()
                                    for ((key, value) in fields) {
                                        // For example, a string field serialized with its quotes
                                        // as "abc" is sent as abc, while numbers and other
                                        // non-string values pass through toString unchanged.
                                        addFormDataPart(
                                            key,
                                            value.toString().removeSurrounding("\""),
                                        )
                                    }
                                }.addFormDataPart(
                                    "Content-Type",
                                    mimeType ?: "image/jpeg",
                                ).addFormDataPart(
                                    "file",
                                    file.name,
                                    file.asRequestBody(mimeType?.toMediaType()),
                                ).build(),
                        ),
                    onSuccess = {
                        UploadResultMapper(
                            fileLocalId = clientId, type = 0,
                        )(it)
                    },
                    onError = { code, errorBody ->
                        UploadErrorMapper(clientId = clientId)
                            .logContext("files_count", "all")
                            .map(code, errorBody)
                    },
                    shouldLogSuccess = true,
                    progressMessage = "Uploading 1 media in album $albumName",
                    "albumId" to albumId,
                    "albumReference" to albumReference,
                    "batchId" to batchId,
                    "mediaToIngestId" to mediaToIngestId,
                )

        return when (result) {
            is SuccessResult<*> -> {
                suspendRunner.execute(
                    item =
                        fileToUpload.copy(
                            hasPreUploadFailed = false,
                            url = mediaKey,
                        ),
                )
                // Callers get Unit instead of the mapped upload result, so they learn only that
                // the upload succeeded.
                SuccessResult(Unit)
            }
            is ErrorResult<*> -> {
                if (result.error is InvalidDataMessage) {
                    suspendRunner.execute(
                        item =
                            fileToUpload.copy(
                                hasPreUploadFailed = true,
                            ),
                    )
                }
                ErrorResult(result.error)
            }
        }
    }

    companion object {
        /**
         * Passed under the expiresIn key among the key-value pairs of the signed-URL call.
         */
        private const val EXPIRES_IN_ONE_DAY = 86400 // 24 * 60 * 60
    }
}
