/*
 * Holds the two arguments and changed flags of a composable call so the composition can rerun it.
 * invoke derives the restart flags from changed and dispatches on kind to one of three
 * AbstractStreamDecoder composables.
 */
package app.restart

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.runtime.ComposeKey
import app.settings.contact.model.ContactUsViewState
import app.status.ScreenStatus
import app.util.AbstractStreamDecoder

/**
 * Restart lambdas of AbstractStreamDecoder's two-argument composables: kind picks the composable,
 * which is called again with the same arguments.
 */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /** Kind 0: AbstractStreamDecoder.LoadingScreen. */
    constructor(first: Any?, second: Any?, changed: Int) : this(first, second, changed, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        // changed is or-ed with 1 before ComposeKey.updateChangedFlags, as composable restart
        // lambdas do, and every kind gets these same flags.
        val flags = ComposeKey.updateChangedFlags(changed or 1)
        // The casts assume first and second have the selected kind's types; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> AbstractStreamDecoder.LoadingScreen(first as ScreenStatus?, second as Function1<*, *>, composer, flags)
            3 -> AbstractStreamDecoder.LifecycleEventEffect(first as LifecycleOwner?, second as Function2<*, *, *>, composer, flags)
            19 -> AbstractStreamDecoder.ContactUsContent(first as ContactUsViewState, second as Function1<*, *>, composer, flags)
            else -> TODO("RestartLambda kind $kind")
        }
    }
}
