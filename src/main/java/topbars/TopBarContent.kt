package topbars

import androidx.compose.runtime.Composer

/** Top bars of the options (0), list (2), account (3) and profile (4) screens, sending onEvent. */
class TopBarContent(private val onEvent: Function1<*, *>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TODO("TopBarContent kind $kind: the top bar is not in the tree")
    }
}
