@file:Suppress("ClassName", "unused")

package compose.runtime

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** updateChangedFlags. */
object ComposeKey {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = N0.M0_2.a(flags)
}
