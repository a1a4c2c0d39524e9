/*
 * On invoke, suspends to emit the captured step output into the view model's signupService.
 */
package onboarding

import account.UserInformationStepOutput

internal class CheckSessionLambda(
    private val viewModel: OnboardingViewModel,
    private val session: UserInformationStepOutput
) {
    suspend operator fun invoke() {
        viewModel.signupService.emit(session)
    }
}
