@file:Suppress("ClassName", "unused")

package q1

// Obfuscated names of androidx.camera.core as the first commit calls them. R8 merged other
// libraries' members into c_2 (Datadog RUM parsers p/r): those are not mapped here.

import androidx.camera.core.impl.utils.Threads

/** androidx.camera.core.impl.utils.Threads. */
object c_2 {
    /** Threads.checkMainThread(). */
    @JvmStatic fun o() = Threads.checkMainThread()
}

/** a_2.p = androidx.compose.ui.input.key.Key.Companion. */
object a_2 {
    @JvmField val p = androidx.compose.ui.input.key.Key.Companion
}
