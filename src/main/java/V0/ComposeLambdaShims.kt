@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName", "unused")

package V0

// Obfuscated names of androidx.compose.runtime.internal (ComposableLambda) as the first commit calls them.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias f_2 = ComposableLambda

/** ComposableLambdaImpl(key, block, tracked). */
fun f_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaKt. */
object g_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun b(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
