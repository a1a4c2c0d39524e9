package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The card of a loaded player item. */
object Cards {
    @JvmStatic
    fun itemCard(modifier: Modifier, item: Any, onClick: Function0<*>, composer: Composer, changed: Int): Unit =
        TODO("Cards.itemCard: the player item card has no body in the tree")
}
