package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from model (its url) with Coil, scaled by contentScale. */
@Composable
fun RemoteImage(modifier: Modifier = Modifier, model: Any?, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
