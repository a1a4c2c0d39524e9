package app.verification

import app.analytics2.AnalyticsEvent

/**
 * Hands an analytics event to the session tracker.
 */
class DispatchEventAction(
    val viewModel: EmailVerificationViewModel,
    val event: AnalyticsEvent,
) {
    suspend fun run() {
        // Suspends the caller until the tracker has handled the event.
        viewModel.sessionTracker.handleEvent(event)
    }
}
