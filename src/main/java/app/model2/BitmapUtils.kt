package app.model2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import media3.MediaWithMediaToIngestDomainModel

/** Helpers the ingestion polling and the image state setters call statically. */
object BitmapUtils {
    /**
     * A media counts as ingested once the backend knows it (remoteId) and has delivered at least
     * one version of it.
     */
    @JvmStatic
    fun isIngested(media: MediaWithMediaToIngestDomainModel): Boolean =
        media.media.remoteId != null && media.media.versions.isNotEmpty()

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
