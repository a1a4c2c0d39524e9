package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Scaffold bodies chosen by kind, drawn from state with onEvent for their events: the options list
 * (3, OptionsState), the account (6, AccountState) and the profile (7, ProfileState).
 */
class ScreenContent(private val onEvent: Function1<*, *>, private val kind: Int, private val state: Any) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        TODO("ScreenContent kind $kind: the body for ${state::class.simpleName} is not in the tree")
    }
}

/** Setters of a remembered state, chosen by kind; kind 17 stores the value it gets. */
class ValueSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            17 -> state.value = value
            else -> TODO("ValueSetter kind $kind")
        }
    }
}
