/*
 * Finishes a bracketed capture by resuming the waiting coroutine with its files. When
 * deleteIntermediates is set, the under- and over-exposed files are removed from disk. Only the
 * normal file is then returned, re-keyed under null. Otherwise the full map passes through
 * unchanged.
 */
package app.async

import app.model3.ExposureLevel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExposureResultHandler(
    val deleteIntermediates: Boolean,
    val continuation: Continuation<Map<ExposureLevel?, File>>,
) : Function1<Map<ExposureLevel?, File>, Unit> {

    override fun invoke(results: Map<ExposureLevel?, File>) {
        if (deleteIntermediates) {
            // A file is deleted only if it still exists, and a missing map entry is skipped.
            results[ExposureLevel.UNDER_EXPOSE]?.takeIf(File::exists)?.delete()
            results[ExposureLevel.OVER_EXPOSE]?.takeIf(File::exists)?.delete()
            val normalFile = results[ExposureLevel.NORMALLY_EXPOSE]
            // Without a normal file, the result is an empty map even though the other files were
            // deleted.
            val filteredResults =
                if (normalFile != null) {
                    mapOf<ExposureLevel?, File>(null to normalFile)
                } else {
                    emptyMap<ExposureLevel?, File>()
                }
            continuation.resume(filteredResults)
        } else {
            continuation.resume(results)
        }
    }
}
