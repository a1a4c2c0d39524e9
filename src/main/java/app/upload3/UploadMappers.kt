package app.upload3

import app.upload.media.ErrorResultMapper

/** The storage upload's error mapper: the same mapping as the pre-signing call's. */
typealias UploadErrorMapper = ErrorResultMapper

/**
 * Maps the storage upload's (empty) answer to the id of the file that was uploaded.
 */
class UploadResultMapper(private val clientId: String) {
    fun map(response: Unit): String = clientId
}
