package titles

import androidx.compose.runtime.Composer

/** Top bar titles drawn from state, chosen by kind (9: the media screen's title). */
class TitleContent(private val state: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TODO("TitleContent kind $kind: the title is not in the tree")
    }
}
