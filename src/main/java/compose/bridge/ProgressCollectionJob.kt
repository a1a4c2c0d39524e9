/*
 * Builds a coroutine body that, while the controller is enabled, hands the owner's progress
 * channel to the handler as a flow. It throws IllegalStateException if the handler returns before
 * that flow completes.
 */
package compose.bridge

import app.camera.CameraController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

fun ProgressCollectionJob(
    controller: CenteringController,
    block: suspend (Flow<Any?>) -> Unit,
    progressOwner: CameraController
): suspend CoroutineScope.() -> Unit = {
    if (controller.isEnabled) {
        // This is set only inside onCompletion, so a handler that returns without starting or
        // finishing collection leaves it false.
        var result = false
        block(progressOwner.progressChannel.consumeAsFlow().onCompletion { result = true })
        // The handler has to consume the flow to the end
        if (!result) {
            throw IllegalStateException("You must collect the progress flow".toString())
        }
    }
}
