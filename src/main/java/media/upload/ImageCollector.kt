package media.upload

import albumdata.AlbumRepository
import android.content.Context
import remoteconfig.RemoteConfigDataSource
import java.io.File

class ImageCollector(
    val context: Context,
    val configStore: AlbumRepository
) : RemoteConfigDataSource

/**
 * Recursively collects the png, jpg and jpeg files below [file], grouped by the name
 * of their parent folder.
 */
internal fun HashMap<String, List<File>>.collectImages(file: File) {
    // listFiles returns null for a path that is not a readable directory, so that path is skipped.
    file.listFiles()?.let { list ->
        list.forEach { listItem ->
            listItem.let {
                if (listItem.isDirectory) {
                    collectImages(it)
                } else {
                    // The suffix match is case-sensitive, so ".JPG" or ".PNG" files are not
                    // collected.
                    if (it.name.endsWith(".png") || it.name.endsWith(".jpg") || it.name.endsWith(
                            ".jpeg"
                        )
                    ) {
                        val albumRef = it.parentFile?.name.orEmpty()
                        // Only the parent folder name is the key, so a/1/x.png and b/1/y.png both
                        // land under "1".
                        this[albumRef] = this[albumRef].orEmpty() + it
                    }
                }
            }
        }
    }
}
