/*
 * Adapts a one-argument callback into resuming the capture coroutine. Kinds 0 and 1 treat the
 * argument as an Exception and resume with failure. Any other kind treats it as the saved File and
 * succeeds with a one-entry map keyed by null.
 */
package app.async

import app.model3.ExposureLevel
import java.io.File
import kotlin.coroutines.Continuation

class ContinuationResumer(
    val continuation: Continuation<Map<ExposureLevel?, File>>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as Exception
                continuation.resumeWith(Result.failure(error))
            }

            1 -> {
                val error = value as Exception
                continuation.resumeWith(Result.failure(error))
            }

            else -> {
                // A non-File argument makes this cast throw instead of resuming.
                val file = value as File
                continuation.resumeWith(
                    Result.success(mapOf<ExposureLevel?, File>(null to file)),
                )
            }
        }
    }
}
