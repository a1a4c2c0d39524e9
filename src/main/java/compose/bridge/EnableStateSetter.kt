package compose.bridge

import kotlinx.coroutines.CoroutineScope

/**
 * isEnabled is read before it is overwritten, so stop runs only on an enabled-to-disabled change.
 */
fun EnableStateSetter(
    controller: CenteringController,
    enabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    // Stop a running progress when the callback gets disabled
    if (!enabled && controller.isEnabled) {
        controller.cameraController?.stop()
    }
    controller.isEnabled = enabled
}
