/*
 * Passes each analytics event straight to the view model's workspace session tracker.
 */
package app.signup

import app.analytics2.AnalyticsEvent

internal suspend fun analyticsDispatch(
    viewModel: SignupViewModel,
    event: AnalyticsEvent
) {
    viewModel.workspaceSessionTracker.handleEvent(event)
}
