package image

import N0.runComposable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember

/**
 * The app's remote image in the compiled shape its callers use (app.share.SelectionItemContent):
 * RemoteImage(modifier, url, contentDescription, p3, contentScale, p5, onSuccess, onError,
 * placeholder, p9, p10, showWatermark, composer, changed, changed1, defaults), loaded with Coil.
 * onSuccess gets the loaded Drawable, onError the Throwable. Every caller passes null or 0 for
 * p3, p5, p9 and p10, so they are not read; showWatermark (the media-sharing sheet's free-trial
 * flag) is passed through by callers, and no watermark image is declared anywhere to draw for it.
 */
object RemoteImageKt {
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier?, url: String?, contentDescription: String?, p3: Any?, contentScale: ContentScale?, p5: Int,
        onSuccess: Function1<*, *>?, onError: Function1<*, *>?, placeholder: Drawable?, p9: Int, p10: Int,
        showWatermark: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        AsyncImage(
            // One request a url: a placeholder built anew at each composition would make a new
            // request, whose success recomposes the caller, and so on.
            model = LocalContext.current.let { context -> remember(url) { ImageRequest.Builder(context).data(url).placeholder(placeholder).build() } },
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            contentScale = contentScale ?: ContentScale.Fit,
            onSuccess = onSuccess?.let { callback ->
                { state: AsyncImagePainter.State.Success -> (callback as (Drawable) -> Unit)(state.result.drawable) }
            },
            onError = onError?.let { callback ->
                { state: AsyncImagePainter.State.Error -> (callback as (Throwable) -> Unit)(state.result.throwable) }
            },
        )
    }
}
