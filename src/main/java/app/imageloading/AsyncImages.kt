/*
 * Wraps Coil's AsyncImage behind one static call. The model and placeholder drawable go into an
 * ImageRequest built with the composition's LocalContext, and the painter's state changes reach
 * the given onState callback.
 */
package app.imageloading

// Coil's AsyncImage as AbstractStreamDecoder.MediaThumbnail calls it: the URL is loaded with the
// drawable as placeholder.

import android.graphics.drawable.Drawable
import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

object AsyncImages {
    /**
     * A null alignment falls back to Alignment.Center. The request is rebuilt on each run of this
     * composable, with crossfade on or off as passed.
     */
    @JvmStatic fun asyncImage(
        modifier: Modifier, model: Any?, contentDescription: String?, alignment: Alignment?, contentScale: ContentScale,
        filterQuality: Int, colorFilter: ColorFilter?, onState: Function1<*, *>?, placeholder: Drawable?, error: Int, fallback: Int,
        crossfade: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.runComposable {
        // onState is cast to a callback that takes AsyncImagePainter.State, so it must accept that
        // type, as ImageStateCallback does.
        @Suppress("UNCHECKED_CAST")
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(model).placeholder(placeholder).crossfade(crossfade).build(),
            contentDescription = contentDescription,
            modifier = modifier,
            onState = onState as ((AsyncImagePainter.State) -> Unit)?,
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}
