@file:Suppress("ClassName", "unused")

package c3

// Obfuscated names of androidx.lifecycle.compose as the first commit calls them.

/** LocalLifecycleOwnerKt: a = LocalLifecycleOwner. */
object f_2 {
    @JvmField val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
