/*
 * On invoke, suspends to emit the captured text into the view model's firstNameFlow.
 */
package onboarding

internal class EmitTextLambda(private val viewModel: OnboardingViewModel, private val text: String) {
    suspend operator fun invoke() = viewModel.firstNameFlow.emit(text)
}
