package app.composables

import androidx.compose.runtime.MutableState

/** The screens' shared helpers as the first commit calls them (app.callbacks.StateUpdateAction kinds 18, 19). */
object CommonUtils {
    /** Writes a Boolean state (a `by mutableStateOf` property's setter). */
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
