@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "ClassName", "unused")

package app.media

// Same-package names of androidx.compose.foundation.text as the first commit calls them in app.media:
// f1_2 = TextFieldScrollerPosition (a() = offset, e = the orientation's state), h_2 = AndroidCursorHandle_androidKt
// (b = DefaultCursorHandle, private in the library, so reached by reflection).

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

typealias f1_2 = TextFieldScrollerPosition

/** getOffset(). */
fun TextFieldScrollerPosition.a(): Float = offset

/** The orientation$delegate field: the state that holds orientation. */
val TextFieldScrollerPosition.e: State<*>
    get() = TextFieldScrollerPosition::class.java.getDeclaredField("orientation\$delegate").let {
        it.isAccessible = true
        it.get(this) as State<*>
    }

/** AndroidCursorHandle_androidKt. */
object h_2 {
    /** DefaultCursorHandle(modifier, composer, changed, default). */
    @JvmStatic fun b(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt")
            .getDeclaredMethod("DefaultCursorHandle", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .also { it.isAccessible = true }
            .invoke(null, modifier, composer, changed, defaults)
    }
}
