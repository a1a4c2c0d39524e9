/*
 * Shrinks the image files queued for upload under one media id so that each fits a configured size
 * limit. compressImages loads the file list and the workspace compression settings, using the
 * defaults when none are set. It then passes each oversized file to compress, which re-encodes it
 * into a sibling file that replaces the original at its path. Files that are missing or already
 * small enough are left untouched.
 */
package app.media4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import app.config.CompressionConfig
import app.exif.readExifAttributes
import app.flow.CoroutineScopeProvider
import app.state2.ByteSize
import app.logging.Logger
import app.support.PrefsHolder
import kotlinx.coroutines.flow.first
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class CompressMediaUseCase(private val service: PrefsHolder, private val store: CoroutineScopeProvider) {

    @Throws(FileNotFoundException::class)
    suspend fun compressImages(mediaId: Int) {
        val media = service.database.observeFilesToUpload(mediaId).first()
        val files = media
        val config = store.configRepository.observeWorkspaceConfig().first()?.setup?.compression ?: CompressionConfig.DEFAULT

        for (mediaFile in files) {
            val file = File(mediaFile.filePath)
            if (file.exists()) {
                val initialSize = file.length()
                // The limit in bytes: for example, maxSizeKb 500 gives 512000.
                val maxSize = (config.maxSizeKb * 1024).toLong()
                Logger.tree.debug(
                    "CompressMediaUseCase - compression target size:" + ByteSize(maxSize).formatSize() +
                        " maxCycle:" + config.maxCycles + " initial file size:" + ByteSize(initialSize).formatSize() +
                        " file path:" + file.absolutePath
                )
                if (file.length() > maxSize) {
                    // Drops a four-character extension, so "photo.jpg" becomes
                    // "photo_compressed.jpg" in the same folder.
                    val compressedPath = file.path.dropLast(4) + "_compressed.jpg"
                    val compressedFile = compress(file, compressedPath, config)
                    // A null result means decoding or writing failed, so the original stays in
                    // place.
                    if (compressedFile != null) {
                        file.delete()
                        compressedFile.renameTo(File(mediaFile.filePath))
                    }
                } else {
                    Logger.tree.debug("CompressMediaUseCase - compression file under max size, no need to compress it")
                }
            }
        }
    }

    // Re-encodes the image as JPEG, lowering the quality until it fits the target size or the cycle limit
    // is reached, and copies the original EXIF attributes onto the written file.
    private fun compress(file: File, outputPath: String, config: CompressionConfig): File? {
        if (!file.exists()) {
            return null
        }
        // The attributes are read from the source first so they can be copied onto the new file
        // once it has been written.
        val exifAttributes = readExifAttributes(ExifInterface(file.path))
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val stream = ByteArrayOutputStream()
        var quality = 95
        var cycle = 0
        var sizeKb: Int
        do {
            // Each cycle encodes the whole bitmap again into the emptied buffer, so only the last
            // attempt is kept.
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            // Integer division, so 512999 bytes counts as 500 KB and passes a 500 KB limit.
            sizeKb = stream.toByteArray().size / 1024
            Logger.tree.debug(
                "CompressMediaUseCase - compression cycle:$cycle quality:$quality file size:" +
                    ByteSize(stream.toByteArray().size.toLong()).formatSize()
            )
            // The quality drops only while the output is still too large; with a step of 10 the
            // attempts run 95, 85, 75.
            if (sizeKb > config.maxSizeKb) {
                quality -= config.qualityStep
            }
            cycle++
        } while (sizeKb > config.maxSizeKb && cycle < config.maxCycles)

        // When the cycle limit is reached, the last encoding is written even if it is still over
        // the limit.
        var compressedFile: File? = null
        try {
            compressedFile = File(outputPath)
            compressedFile.createNewFile()
            FileOutputStream(compressedFile).use { output ->
                output.write(stream.toByteArray())
            }
        } catch (e: Exception) {
            Logger.tree.error("CompressMediaUseCase - Error while creating new file after compression: " + e.message)
            // Removes any partly written file, and the null result tells the caller to keep the
            // original.
            compressedFile?.delete()
            compressedFile = null
        }

        if (compressedFile != null) {
            val exif = ExifInterface(compressedFile.path)
            // Only tags that have a value are set on the new file.
            exifAttributes.filter { it.second != null }.forEach { (tag, value) ->
                exif.setAttribute(tag, value)
            }
            exif.saveAttributes()
        }
        return compressedFile
    }
}
