@file:Suppress("ClassName", "unused")

package app.ui.runtime

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

typealias Composer = androidx.compose.runtime.Composer

/** updateChangedFlags. */
fun updateChangedFlags(flags: Int): Int = N0.M0_2.a(flags)
