/*
 * Checks a photo file for quality problems against a workspace shot definition. getMediaFeedbacks
 * finds the shot by name in the workspace config and hands it to analyzeFile. analyzeFile decodes
 * the file and turns the bitmap to match its EXIF orientation. It then passes the bitmap and shot
 * to the quality analyzer and turns the analyzer's exposure and blur flags into a list of issues.
 * The list is empty when the file is missing, cannot be decoded or has no matching shot.
 */
package app.holder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.flow.CoroutineScopeProvider
import app.helpers.readExifOrientation
import app.mappers.toDomainModel
import logging.AppLogger
import app.model3.ImageIssue
import app.workspace2.Shot
import imagequality.ImageQualityAnalyzer
import java.io.File
import java.io.IOException
import ri.o

class MediaFeedbackUseCase(val exposureAnalyzer: ImageQualityAnalyzer, val mediaRepository: CoroutineScopeProvider) {

    suspend fun analyzeFile(shot: Shot, mediaFile: File): ArrayList<ImageIssue> {
        val feedbackList: ArrayList<ImageIssue> = ArrayList()

        // A missing file skips all work and yields the empty list.
        if (mediaFile.exists()) {
            // An existing file that cannot be decoded makes decodeFile return null, and the
            // empty list is returned.
            var bitmap: Bitmap = BitmapFactory.decodeFile(mediaFile.path) ?: return feedbackList

            // Rotate or mirror the bitmap according to its EXIF orientation
            try {
                val orientation: Int = readExifOrientation(mediaFile.path)

                if (orientation != ExifInterface.ORIENTATION_NORMAL) {
                    val matrix: Matrix? = when (orientation) {
                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { setScale(-1F, 1F) }
                        ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { setRotate(180F) }
                        // Flip vertical is done as a 180 degree turn followed by a horizontal
                        // mirror.
                        ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply {
                            setRotate(180F)
                            postScale(-1F, 1F)
                        }
                        // Transpose is a 90 degree turn and then a horizontal mirror; transverse
                        // below uses -90 degrees instead.
                        ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply {
                            setRotate(90F)
                            postScale(-1F, 1F)
                        }
                        ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { setRotate(90F) }
                        ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply {
                            setRotate(-90F)
                            postScale(-1F, 1F)
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { setRotate(-90F) }
                        else -> null
                    }

                    // Orientation values not listed give no matrix, so the decoded bitmap is
                    // analyzed unchanged.
                    if (matrix != null) {
                        try {
                            // The original is recycled only after the new bitmap exists, so a
                            // failed copy leaves it usable.
                            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            bitmap.recycle()
                            bitmap = rotatedBitmap
                        } catch (e: OutOfMemoryError) {
                            // When memory runs out, the unrotated bitmap is still analyzed.
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failed EXIF read also leaves the bitmap unrotated and analysis continues.
                e.printStackTrace()
            }

            val imageQualityFeedBack = exposureAnalyzer.analyze(bitmap, shot)

            // Saturation loss is reported as overexposure and contrast loss as underexposure; a
            // null exposure or blur block adds nothing.
            if (imageQualityFeedBack.exposureInfo?.losingSaturation == true) {
                feedbackList.add(ImageIssue.EXPOSURE_OVER)
            }

            if (imageQualityFeedBack.exposureInfo?.losingContrast == true) {
                feedbackList.add(ImageIssue.EXPOSURE_UNDER)
            }

            if (imageQualityFeedBack.blurInfo?.blurried == true) {
                feedbackList.add(ImageIssue.BLUR)
            }
        }

        return feedbackList
    }

    suspend fun getMediaFeedbacks(filePath: String, shotName: String) : List<ImageIssue> {
        // Takes the first shot whose name matches. A null config, main or shot list, or no match,
        // gives an empty list without touching the file.
        val feedbackResult = mediaRepository.configRepository.observeWorkspaceConfig().o()?.main?.shots?.firstOrNull { shot -> shotName == shot.name }?.let { shot ->
            analyzeFile(shot.toDomainModel(), File(filePath))
        } ?: emptyList()

        // Logged on every call, including when the result is empty.
        AppLogger.instance.log("GetMediaFeedbacksUseCase - filePath:$filePath feedbacks: $feedbackResult")

        return feedbackResult
    }
}
