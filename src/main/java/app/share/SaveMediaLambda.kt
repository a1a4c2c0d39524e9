package app.share

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.events.DownloadEvent
import app.share2.Event
import image.ImageDownloader
import java.io.File

/**
 * The share sheet's download (app.address.ActionRunner 1, through PreferencesViewModel.launchRequest):
 * each media is downloaded and added to the device's pictures, in a folder named after the album.
 * [continuation] is the lambda's own and unused.
 */
class SaveMediaLambda(
    private val viewModel: PreferencesViewModel,
    private val mediaCount: Int,
    private val quality: String,
    private val includeOriginal: Boolean,
    private val mediaUrls: ArrayList<*>,
    private val context: Context,
    private val albumName: String,
    @Suppress("unused") private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isDownloading.value = true
        try {
            viewModel.getCtaProperties(DownloadEvent(mediaCount, includeOriginal, quality))
            // Downloads that return null are dropped, as for a share.
            val downloads = mediaUrls.mapNotNull { url -> ImageDownloader.downloadImageToCache(context, url as String) }
            downloads.forEach { file -> saveToPictures(file) }
        } finally {
            viewModel.isDownloading.value = false
        }
        viewModel.submitter.emit(Event)
    }

    private fun saveToPictures(file: File) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Before Android 10 the folder is given by the file's path (with the storage permission).
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + albumName)
        } else {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName)
            folder.mkdirs()
            values.put(MediaStore.Images.Media.DATA, File(folder, file.name).path)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
