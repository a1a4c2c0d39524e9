package app.async

import androidx.compose.runtime.MutableState

/** Reads of the tab animations' boolean states (selected, pressed, toggled). */
object TabHelpers {
    @JvmStatic
    fun isSelected(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun isToggled(state: MutableState<Boolean>): Boolean = state.value
}
