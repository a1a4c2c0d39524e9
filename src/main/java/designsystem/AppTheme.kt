package designsystem

import androidx.compose.runtime.Composer
import ui.Components

/** The app theme around a screen's content; the two leading flags (false) take the theme's defaults. */
object AppTheme {
    @JvmStatic
    fun content(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Components.appTheme(null, null, content, composer, changed)
}
