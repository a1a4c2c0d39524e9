package app.imagecallbacks

import android.util.Log
import coil.compose.AsyncImagePainter

/**
 * The state callback of an async image; kind 21 (the media thumbnail's) logs a failed load.
 */
class ImageStateCallback(private val kind: Int) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state: AsyncImagePainter.State) {
        when (kind) {
            21 -> if (state is AsyncImagePainter.State.Error) {
                Log.w("MediaThumbnail", "Unable to load the thumbnail", state.result.throwable)
            }
            else -> TODO("ImageStateCallback kind $kind")
        }
    }
}
