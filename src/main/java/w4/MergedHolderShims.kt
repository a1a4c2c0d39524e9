@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName")

package w4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Merged holder w4.a_2 as the first commit calls it.
object a_2 {
    /** Appends the packed offset to the list of points the state holds (the points of a drawn path). */
    @JvmStatic
    fun u(points: MutableState<Any?>, offset: Long) {
        points.value = (points.value as List<Offset>) + Offset(offset)
    }
}

/**
 * k = Coil's AsyncImage in its compiled shape (modifier, model, contentDescription, alignment, contentScale,
 * filterQuality, colorFilter, onState, placeholder, error, fallback, crossfade, composer, masks): the app's
 * app.imageloading.AsyncImages.asyncImage.
 */
fun a_2.k(
    modifier: androidx.compose.ui.Modifier, model: Any?, contentDescription: String?, alignment: androidx.compose.ui.Alignment?,
    contentScale: androidx.compose.ui.layout.ContentScale, filterQuality: Int, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    onState: Function1<*, *>?, placeholder: android.graphics.drawable.Drawable?, error: Int, fallback: Int, crossfade: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) = app.imageloading.AsyncImages.asyncImage(
    modifier, model, contentDescription, alignment, contentScale, filterQuality, colorFilter, onState, placeholder, error,
    fallback, crossfade, composer, changed, changed1, defaults
)
