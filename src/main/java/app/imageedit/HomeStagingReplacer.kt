/*
 * Runs a home-staging edit. The bitmap is JPEG-encoded and Base64'd, then sent with a style, a
 * room type, a prompt and a flag. The request's data is handed to ResultPoller.awaitResult. Only
 * when both steps succeed is the URL published under taskId as HOME_STAGING and
 * SuccessResult(Unit) returned; otherwise the failing step's error is passed back.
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

class HomeStagingReplacer(
    private val api: StringSource,
    private val translator: ResultPoller
) {

    suspend fun replaceHomeStaging(
        taskId: Int,
        text: String,
        style: String,
        roomType: String,
        ref: String,
        removeFurniture: Boolean,
        imageRef: Bitmap
    ): Result2<Any?> {
        val baOs = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss lowest. The whole image is held in memory as bytes and again
        // as Base64 text.
        imageRef.compress(Bitmap.CompressFormat.JPEG, 100, baOs)
        val byteArray = baOs.toByteArray()
        val imageBase64 = Base64.getEncoder().encodeToString(byteArray)

        // removeFurniture is sent as preserveStructure. The cast throws ClassCastException unless
        // the repository is a MiveRelRemoteDatasource.
        return when (val request = (api.repository as MiveRelRemoteDatasource).generateHomeStaging(
            mediaId = text,
            styleName = style,
            roomType = roomType,
            prompt = ref,
            preserveStructure = removeFurniture,
            mimeType = "image/jpeg",
            sourceUrl = imageBase64
        )) {
            is SuccessResult -> when (val response = translator.awaitResult(request.data)) {
                is SuccessResult -> {
                    // Reached only after both remote steps succeed; any value publish returns is
                    // not inspected.
                    api.publish(
                        taskId,
                        TypedUrl(
                            type = EditionType.HOME_STAGING,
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
