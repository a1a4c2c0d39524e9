package Bg

import androidx.compose.runtime.MutableState

/**
 * R8-merged lambda over a MutableState. Kind 16 flips the Boolean in it (the status row's
 * expanded flag, app.util6.AppUtils.StatusItemRow).
 */
class e_2(private val a: MutableState<Any?>, private val b: Int) : Function0<Unit> {
    override fun invoke() {
        when (b) {
            16 -> a.value = !(a.value as Boolean)
            else -> TODO("Bg.e_2 kind $b")
        }
    }
}
