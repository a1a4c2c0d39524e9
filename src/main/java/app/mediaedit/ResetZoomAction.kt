package app.mediaedit

import app.ui.zoomable.GestureController
import N0.m0_2
import N0.q0_2
import N0.q1_2
import kotlinx.coroutines.CoroutineScope
import N0.*
import f1.*

class ResetZoomAction(
    val scaleState: GestureController,
    val offsetState: GestureController,
    val finalScale: m0_2,
    val finalOffset: androidx.compose.runtime.MutableState<f1.c_2>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reset one gesture state after the other, then the stored scale and offset
        scaleState.reset()
        offsetState.reset()
        (finalScale as q1_2).j(1.0f)
        finalOffset.value = f1.c_2(0L)
    }
}
