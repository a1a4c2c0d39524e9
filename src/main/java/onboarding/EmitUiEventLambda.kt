/*
 * On invoke, suspends to emit the captured onboarding UI event into the view model's stateFlow.
 */
package onboarding

import app.ui.login.OnboardingUiEvent

internal class EmitUiEventLambda(
    private val viewModel: OnboardingViewModel,
    private val event: OnboardingUiEvent
) {
    suspend operator fun invoke() = viewModel.stateFlow.emit(event)
}
