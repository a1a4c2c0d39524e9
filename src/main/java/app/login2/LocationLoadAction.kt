/*
 * When invoked, hands the held AnalyticsEvent unchanged to viewModel.analytics.handleEvent.
 */
package app.login2

import app.analytics2.AnalyticsEvent

class LocationLoadAction(val viewModel: LoginViewModel,
                         val request: AnalyticsEvent) {
    suspend operator fun invoke() {
        viewModel.analytics.handleEvent(request)
    }
}
