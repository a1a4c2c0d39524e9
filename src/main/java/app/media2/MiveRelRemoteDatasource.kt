/*
 * Submits remote generation jobs of five kinds and later polls a job by its process id for the
 * finished image URL. Each generate method builds a request object from its inputs and this
 * datasource, passes it to sendRequest, then turns the Result2 it returns into either a process id
 * or an error. The id a generate method returns is the value getProcessResult takes, and that
 * method yields a URL only once the job reports DELIVERED. HTTP failures map differently by call:
 * the generate methods turn 429 and 503 into CancelledState, while the status lookup turns 404
 * into RetryableError.
 */
package app.media2

import android.content.Context
import logging.AppLogger
import app.miverel.MiveRelDatasource
import errors.CancelledState
import errors.RetryableError
import errors.TerminalError
import app.network.api.WorkspaceApi
import app.network.CyvinorErrorApiModel
import app.network.models.MiveRelProcessStatusApiModel
import app.network.models.MiveRelResponseBodyApiModel
import app.network.sendRequest
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import com.cyvinor.realtors.core.network.services.MiveRelService
import media.ingest.errors.ZenraNexError

/**
 * The methods shown here never read context, local or service directly; each request object is
 * built with this instance, so those public properties are reachable from it.
 */
class MiveRelRemoteDatasource(
    val context: Context,
    val local: WorkspaceApi,
    val service: MiveRelService,
) : MiveRelDatasource {
    /**
     * Only sourceUrl, mimeType and prompt go into the request; mediaId appears only in log lines
     * and as the key of CancelledState.
     */
    override suspend fun generateFloorReplacement(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        prompt: String,
    ): Result2<String> {
        val result =
            sendRequest(
                "Generating magic eraser media",
                FloorReplacementLambda(this, sourceUrl, mimeType, prompt),
            )

        return when (result) {
            is SuccessResult -> {
                // The cast assumes the success data for this request is
                // MiveRelResponseBodyApiModel; any other type throws ClassCastException rather
                // than yielding an ErrorResult. A missing process object and a null id both give
                // null here.
                val processId = (result.data as MiveRelResponseBodyApiModel).process?.id
                // A success without an id leaves nothing to pass to getProcessResult, so it
                // returns the same ZenraNexError used for unmapped HTTP codes.
                if (processId == null) {
                    AppLogger.error("MiveRelRemoteDatasourceImpl - Floor replacement generation success but no process id returnmediaId:$mediaId")
                    ErrorResult(
                        ZenraNexError(5, false, false),
                    )
                } else {
                    SuccessResult(processId)
                }
            }
            is ErrorResult -> {
                // The error payload must be a CyvinorErrorApiModel, or this cast throws.
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while generating floor replacement mediaId:$mediaId, code:${error.code}, error:${error.errorBody}")
                // Rate limiting and unavailability become CancelledState keyed by the media id,
                // because no process id exists on this path. All other codes give the generic
                // ZenraNexError.
                ErrorResult(
                    when (error.code) {
                        // Too many requests or service unavailable
                        429,
                        503 -> CancelledState(mediaId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }

    /**
     * Uses the same success and error mapping as generateFloorReplacement; roomType, styleName and
     * preserveStructure are forwarded unchanged in the request.
     */
    override suspend fun generateHomeStaging(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        roomType: String,
        styleName: String,
        preserveStructure: Boolean,
        prompt: String,
    ): Result2<String> {
        val result =
            sendRequest(
                "Generating home staging media",
                HomeStagingLambda(this, sourceUrl, mimeType, roomType, styleName, preserveStructure, prompt),
            )
        return when (result) {
            is SuccessResult -> {
                // Same cast and null handling as in generateFloorReplacement: a missing process or
                // id ends in ZenraNexError.
                val processId = (result.data as MiveRelResponseBodyApiModel).process?.id
                if (processId == null) {
                    AppLogger.error("MiveRelRemoteDatasourceImpl - Home staging generation success but data is nullmediaId:$mediaId")
                    ErrorResult(
                        ZenraNexError(5, false, false),
                    )
                } else {
                    SuccessResult(processId)
                }
            }
            is ErrorResult -> {
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while generating home staging mediaId:$mediaId, code:${error.code}, error:${error.errorBody}")
                // Example: a 503 returns ErrorResult(CancelledState(mediaId)), while a 500 or 400
                // returns ErrorResult(ZenraNexError(5, false, false)).
                ErrorResult(
                    when (error.code) {
                        429,
                        503 -> CancelledState(mediaId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }

    /**
     * The mask URL and its MIME type are sent along with the source image; the result mapping
     * matches the other generate methods.
     */
    override suspend fun generateMagicEraser(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        maskUrl: String,
        maskMimeType: String,
    ): Result2<String> {
        val result =
            sendRequest(
                "Generating magic eraser media",
                MagicEraserLambda(this, sourceUrl, mimeType, maskUrl, maskMimeType),
            )

        return when (result) {
            is SuccessResult -> {
                val processId = (result.data as MiveRelResponseBodyApiModel).process?.id
                if (processId == null) {
                    AppLogger.error("MiveRelRemoteDatasourceImpl - Magic eraser generation success but no process id returnmediaId:$mediaId")
                    ErrorResult(
                        ZenraNexError(5, false, false),
                    )
                } else {
                    SuccessResult(processId)
                }
            }
            is ErrorResult -> {
                // The code is read from the cast error model; only 429 and 503 get the
                // CancelledState branch below.
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while generating magic eraser mediaId:$mediaId, code:${error.code}, error:${error.errorBody}")
                ErrorResult(
                    when (error.code) {
                        429,
                        503 -> CancelledState(mediaId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }

    /**
     * imageQuantity is forwarded as is, yet exactly one process id is read from the response,
     * whatever its value.
     */
    override suspend fun generateSkyReplacement(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        prompt: String,
        imageQuantity: Int,
    ): Result2<String> {
        val result =
            sendRequest(
                "Generating sky replacement media",
                SkyReplacementLambda(this, sourceUrl, mimeType, prompt, imageQuantity),
            )

        return when (result) {
            is SuccessResult -> {
                val processId = (result.data as MiveRelResponseBodyApiModel).process?.id
                if (processId == null) {
                    AppLogger.error("MiveRelRemoteDatasourceImpl - Sky replacement generation success but data is nullmediaId:$mediaId")
                    ErrorResult(
                        ZenraNexError(5, false, false),
                    )
                } else {
                    SuccessResult(processId)
                }
            }
            is ErrorResult -> {
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while generating Sky replacement mediaId:$mediaId, code:${error.code}, error:${error.errorBody}")
                ErrorResult(
                    when (error.code) {
                        429,
                        503 -> CancelledState(mediaId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }

    /**
     * rgbColor, finish and roomType are passed through as plain strings with no checks in this
     * method.
     */
    override suspend fun generateWallPainting(
        mediaId: String,
        sourceUrl: String,
        mimeType: String,
        wallMaskUrl: String,
        rgbColor: String,
        finish: String,
        roomType: String,
    ): Result2<String> {
        val result =
            sendRequest(
                "Generating wall painting media",
                WallPaintingLambda(this, sourceUrl, mimeType, wallMaskUrl, rgbColor, finish, roomType),
            )
        return when (result) {
            is SuccessResult -> {
                val processId = (result.data as MiveRelResponseBodyApiModel).process?.id
                if (processId == null) {
                    AppLogger.error("MiveRelRemoteDatasourceImpl - Wall painting generation success but data is nullmediaId:$mediaId")
                    ErrorResult(
                        ZenraNexError(5, false, false),
                    )
                } else {
                    SuccessResult(processId)
                }
            }
            is ErrorResult -> {
                // Same error mapping as the other generate methods, keyed by mediaId.
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while generating wall painting mediaId:$mediaId, code:${error.code}, error:${error.errorBody}")
                ErrorResult(
                    when (error.code) {
                        429,
                        503 -> CancelledState(mediaId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }

    /**
     * Checks the status of one job. It succeeds only when the status equals DELIVERED exactly, a
     * case-sensitive match, and an image URL is present. FAILED becomes TerminalError carrying the
     * processId. Any other status, including null, becomes the generic ZenraNexError.
     */
    override suspend fun getProcessResult(processId: String): Result2<String> {
        val result =
            sendRequest(
                "Generating magic eraser media",
                ProcessStatusLambda(this, processId),
            )
        return when (result) {
            is SuccessResult -> {
                // Status and URL both come from the same cast model; either may be null if the
                // process or the data/image chain is missing.
                val status = (result.data as MiveRelProcessStatusApiModel).process?.status
                val url = (result.data as MiveRelProcessStatusApiModel).data?.image?.url
                // Putting the literal on the left keeps the comparison null-safe when status is
                // null. Example: status DELIVERED with url null falls to the else branch and, not
                // being FAILED, yields ZenraNexError.
                if ("DELIVERED" == status && url != null) {
                    SuccessResult(url)
                } else {
                    // Logged at debug level, unlike the error-level logs for HTTP failures, and
                    // includes the whole data object for inspection.
                    AppLogger.debug("MiveRelRemoteDatasourceImpl - generation not yet deliveredprocessId:$processId status:$status data:${(result.data as MiveRelProcessStatusApiModel).data}")
                    ErrorResult(
                        if ("FAILED" == status) {
                            TerminalError(processId)
                        } else {
                            ZenraNexError(5, false, false)
                        },
                    )
                }
            }
            is ErrorResult -> {
                // The error payload is cast the same way as in the generate methods.
                val error = result.error as CyvinorErrorApiModel
                AppLogger.error("MiveRelRemoteDatasourceImpl - Error while getting process result processId:$processId, code:${error.code}, error:${error.errorBody}")
                ErrorResult(
                    when (error.code) {
                        // A 404 on the status lookup becomes RetryableError for this process id.
                        // Every other HTTP failure maps to the generic ZenraNexError.
                        404 -> RetryableError(processId)
                        else -> ZenraNexError(5, false, false)
                    },
                )
            }
        }
    }
}
