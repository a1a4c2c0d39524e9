package app.media2

import app.state2.ErrorResult
import java.io.File

/**
 * Error callback of the edited media upload (kind 0 saves a copy from versionRemoteId, kind 1
 * replaces mediaRemoteId): the cached JPEG is removed, as on success, and null gives the generic
 * error.
 */
class SaveFailureCallback(
    private val mediaRemoteId: String,
    private val versionRemoteId: String,
    private val file: File,
    private val kind: Int,
) : (Int, String?) -> ErrorResult<Any?>? {

    override fun invoke(code: Int, body: String?): ErrorResult<Any?>? {
        file.delete()
        return null
    }
}
