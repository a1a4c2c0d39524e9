package app.files

import android.content.Context
import java.io.File

/** The app's local file store: where the current album's pictures are written on the device. */
class LocalFileStore(private val context: Context) {

    /**
     * The album's folder on external media, as album3.MediaRepository.getAlbumDirectory lays it out
     * (named after the part of the user id before "|"), falling back to the external media root,
     * then to internal storage, when it cannot be created.
     */
    fun fileFor(userId: String, folderName: String): File {
        return context.externalMediaDirs
            .getOrNull(0)?.let { File(it, "Acme/${userId.split("|").first()}/$folderName").also { it.mkdirs() } }
            .takeIf { it?.exists() == true }
            ?: context.externalMediaDirs.getOrNull(0) ?: context.applicationContext.filesDir
    }
}
