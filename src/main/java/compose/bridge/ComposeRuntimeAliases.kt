@file:Suppress("ClassName", "unused")

package compose.bridge

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

import N0.P1_2

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

/** Updater.set. */
object Updater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** activity-compose: the launcher rememberLauncherForActivityResult gives (ShowErrorCoroutine's permission launcher). */
typealias h_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
