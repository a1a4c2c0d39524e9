package image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A remote image loaded with Coil; requestBuilderTransform adjusts the request (caching key,
 * animation) before it is built, placeholder shows until it loads.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    requestBuilderTransform: (ImageRequest.Builder) -> ImageRequest.Builder = { it },
    placeholder: Drawable? = null,
) {
    AsyncImage(
        model = requestBuilderTransform(ImageRequest.Builder(LocalContext.current).data(model).placeholder(placeholder)).build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}
