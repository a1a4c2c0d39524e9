@file:Suppress("UNCHECKED_CAST")

package uilambdas

import androidx.compose.runtime.Composer
import N0.M0_2
import app.common.util.albumDescriptionScreen
import app.common.util.albumList
import app.common.util.cameraGuidelinesScreen
import app.common.util.mediaPager
import app.common.util.myProfileScreen

/** Erased cast: the argument goes back to the screen with the type it was captured with. */
private fun <T> Any?.restored(): T = this as T

/**
 * The restart blocks of app.common.util.SharedUtilsKt's two-argument screens, by kind: 2 the
 * profile screen, 5 the media pager, 8 the album description screen, 10 the camera guidelines
 * screen; each reruns its screen with the captured arguments.
 */
class ScreenRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = M0_2.a(changed or 1)
        when (kind) {
            2 -> myProfileScreen(first.restored(), second as Function1<Any?, Unit>, composer, flags)
            5 -> mediaPager(first as List<*>, second.restored(), composer, flags)
            8 -> albumDescriptionScreen(first.restored(), second as Function1<Any?, Unit>, composer, flags)
            10 -> cameraGuidelinesScreen(first.restored(), second as Function1<Any?, Unit>, composer, flags)
            else -> throw IllegalStateException("ScreenRestartLambda: unknown kind $kind")
        }
    }
}

/** Kind 2: restarts the album list with the captured albums and interactions. */
class ListScreenRestartLambda(
    private val albums: List<*>,
    private val interactions: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        albumList(albums, interactions, composer, M0_2.a(changed or 1))
}
