/*
 * Runs a sky replacement. The bitmap is JPEG-encoded at quality 100 and Base64'd, then sent with
 * text as mediaId and ref as prompt, and the returned data is awaited through ResultPoller. On
 * success the awaited data is published as a SKY_REPLACEMENT URL for taskId and
 * SuccessResult(Unit) is returned; any error comes back wrapped from the step that failed.
 */
package app.imageedit

import android.graphics.Bitmap
import app.media2.MiveRelRemoteDatasource
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import edition.StringSource
import feature.event.EditionType
import feature.event.TypedUrl
import java.io.ByteArrayOutputStream
import java.util.Base64

class SkyReplacer(
    private val api: StringSource,
    private val translator: ResultPoller
) {

    suspend fun replaceSky(
        taskId: Int,
        text: String,
        skyId: Int,
        ref: String,
        imageRef: Bitmap
    ): Result2<Any?> {
        val baOs = ByteArrayOutputStream()
        imageRef.compress(Bitmap.CompressFormat.JPEG, 100, baOs)
        val byteArray = baOs.toByteArray()
        val imageBase64 = Base64.getEncoder().encodeToString(byteArray)

        // skyId goes into the imageQuantity field. The repository cast throws ClassCastException
        // unless it is a MiveRelRemoteDatasource.
        return when (val request = (api.repository as MiveRelRemoteDatasource).generateSkyReplacement(
            mediaId = text,
            prompt = ref,
            imageQuantity = skyId,
            mimeType = "image/jpeg",
            sourceUrl = imageBase64
        )) {
            is SuccessResult -> when (val response = translator.awaitResult(request.data)) {
                is SuccessResult -> {
                    // Runs only after the awaited result succeeds.
                    api.publish(
                        taskId,
                        TypedUrl(
                            type = EditionType.SKY_REPLACEMENT,
                            response.data
                        )
                    )
                    SuccessResult(Unit)
                }

                is ErrorResult -> ErrorResult(response.error)
            }

            is ErrorResult -> ErrorResult(request.error)
        }
    }
}
