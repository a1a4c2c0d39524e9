/*
 * Runs a magic-eraser edit on an image using a mask. Both bitmaps are JPEG-encoded and Base64'd
 * separately, sent in one request, and the request's data is handed to ResultPoller.awaitResult.
 * The awaited data is published as a MAGIC_ERASER URL for taskId. An error from either step is
 * rewrapped and returned, and nothing is published.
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

class MagicEraserRunner(
    private val api: StringSource,
    private val translator: ResultPoller
) {

    suspend fun eraseMagic(
        taskId: Int,
        ref: String,
        image: Bitmap,
        mask: Bitmap
    ): Result2<Any?> {
        val baOs = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baOs)
        val imageBa = baOs.toByteArray()
        val imageBase64 = Base64.getEncoder().encodeToString(imageBa)

        // A second stream keeps the mask bytes apart; reusing baOs would append the mask after the
        // image bytes.
        val baOs2 = ByteArrayOutputStream()
        mask.compress(Bitmap.CompressFormat.JPEG, 100, baOs2)
        val maskBa = baOs2.toByteArray()
        val maskBase64 = Base64.getEncoder().encodeToString(maskBa)

        // Here ref supplies mediaId and no prompt is sent. The cast throws ClassCastException if
        // the repository has any other type.
        return when (val response =
            (api.repository as MiveRelRemoteDatasource).generateMagicEraser(
                sourceUrl = imageBase64,
                mimeType = "image/jpeg",
                maskUrl = maskBase64,
                mediaId = ref,
                maskMimeType = "image/jpeg"
            )) {
            is SuccessResult -> when (val urlResp = translator.awaitResult(response.data)) {
                is SuccessResult -> {
                    // Publishing is skipped whenever either step returns an error.
                    api.publish(
                        taskId,
                        TypedUrl(
                            type = EditionType.MAGIC_ERASER,
                            url = (urlResp.data)
                        )
                    )
                    SuccessResult(Unit)
                }

                is ErrorResult -> ErrorResult(urlResp.error)
            }

            is ErrorResult -> ErrorResult(response.error)
        }
    }
}
