@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package W0

// Obfuscated names of androidx.compose.runtime.saveable as the first commit calls them.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

typealias v_2 = SaverScope
typealias g_2 = SaveableStateHolder

/** Saver(save, restore). */
fun u_2(save: Function2<*, *, *>, restore: Function1<*, *>): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)

/** RememberSaveableKt. */
object d_2 {
    /** rememberSaveable(*inputs, saver, init = init); bit 1 of defaults = autoSaver(). */
    @JvmStatic fun b(inputs: Array<*>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        composer.runComposable {
            rememberSaveable<Any>(*inputs as Array<Any?>,
                saver = if (defaults and 2 != 0 || saver == null) autoSaver() else saver as Saver<Any, out Any>,
                init = init as () -> Any)
        }
}

/** SaverKt (its static part, read for its side effect only): a_4 = autoSaver(). */
object t_2 {
    @JvmField val a_4: Saver<Any?, Any> = autoSaver()
}
