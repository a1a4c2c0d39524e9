package Bg

import androidx.compose.runtime.MutableState

/**
 * R8-merged lambda over a MutableState. Kind 6 stores the loaded camera extensions manager in the
 * camera preview's state (app.util6.AppUtils.CameraPreview), which lets its camera branch run.
 */
class c_2(private val a: MutableState<Any?>, private val b: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (b) {
            6 -> a.value = value
            else -> TODO("Bg.c_2 kind $b")
        }
    }
}
