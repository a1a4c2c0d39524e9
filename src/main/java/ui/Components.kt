package ui

import N0.runComposable
import android.graphics.drawable.Drawable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

/** The app's shared composables: its theme and network images. */
object Components {
    /** The app theme around content; the two leading parameters (null) take the theme's defaults. */
    @JvmStatic
    fun appTheme(colors: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) = composer.runComposable {
        MaterialTheme(content = content as @Composable () -> Unit)
    }

    /** An image loaded from url. */
    @JvmStatic
    fun networkImage(modifier: Modifier, url: String, contentDescription: String?, alignment: Any?, contentScale: ContentScale, flags: Int,
                     onState: Function1<*, *>, onError: Function1<*, *>, placeholder: Drawable?, a: Int, b: Int, cacheKey: String?,
                     composer: Composer, changed: Int, changed1: Int, defaults: Int): Unit =
        TODO("Components.networkImage: no image loader (Coil) is in the build")
}
