/*
 * When run as a coroutine body, it collects the view model's events with a PickerRequestHandler
 * built from the given h_2 value and the number 1. The call returns only when the flow completes
 * or the coroutine is cancelled.
 */
package app.ui.onboarding

import app.camera2.PickerRequestHandler
import app.ui.onboarding.SettingsViewModel as WelcomeViewModel
import compose.bridge.h_2
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorCoroutine(
    private val flow: WelcomeViewModel,
    private val navigationAction: h_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sealedWithSrc =
            PickerRequestHandler(
                navigationAction,
                1,
            )
        flow.events.collect(sealedWithSrc)
    }
}
