@file:Suppress("UNCHECKED_CAST", "ClassName")

package androidx.compose.ui.viewinterop

// Obfuscated AndroidView_androidKt as the first commit calls it: a_2.b = AndroidView(factory,
// modifier, update) (a null update leaves the view as the factory made it).

import N0.runComposable
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) =
        composer.runComposable {
            AndroidView(factory as (Context) -> View, modifier, (update ?: NoUpdate) as (View) -> Unit)
        }

    private val NoUpdate: (View) -> Unit = {}
}
