/*
 * On invoke, suspends to emit the captured message into the view model's lastNameFlow.
 */
package onboarding

internal class EmitMessageLambda(
    private val viewModel: OnboardingViewModel,
    private val message: String
) {
    suspend operator fun invoke() = viewModel.lastNameFlow.emit(message)
}
