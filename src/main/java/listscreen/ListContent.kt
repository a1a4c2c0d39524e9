package listscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import lists.ListState

/** Scaffold bodies of list screens, chosen by kind (1: the list of state, sending onEvent). */
class ListContent(private val state: ListState, private val onEvent: Function1<*, *>, private val kind: Int) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        TODO("ListContent kind $kind: the list body is not in the tree")
    }
}
