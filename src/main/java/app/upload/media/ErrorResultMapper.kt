package app.upload.media

import app.errors.InvalidDataMessage
import app.state2.ErrorResult
import logging.AppLogger

/**
 * Maps a failed upload call (status code and error body) to its error: a 400 is the request's
 * invalid data, anything else is left to the generic error (null). The context pairs go to the
 * log line.
 */
class ErrorResultMapper(private val clientId: String? = null) {
    private val context = mutableListOf<Pair<String, Any>>()

    fun logContext(key: String, value: String): ErrorResultMapper {
        context.add(key to value)
        return this
    }

    fun map(code: Int, errorBody: String?): ErrorResult<Any?>? {
        AppLogger.logger.error("Upload call failed code:$code clientId:${clientId ?: ""} body:${errorBody ?: ""}", *context.toTypedArray())
        return if (code == 400) ErrorResult(InvalidDataMessage()) else null
    }
}
