/*
 * On invoke, suspends to pass the captured analytics event to the view model's analytics
 * handleEvent.
 */
package onboarding

import app.analytics2.AnalyticsEvent

internal class TrackEventLambda(
    private val viewModel: OnboardingViewModel,
    private val trackingRequest: AnalyticsEvent
) {
    suspend operator fun invoke() {
        viewModel.analytics.handleEvent(trackingRequest)
    }
}
