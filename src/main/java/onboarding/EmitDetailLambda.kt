/*
 * On invoke, suspends to emit the captured string into the view model's emailFlow.
 */
package onboarding

internal class EmitDetailLambda(
    private val viewModel: OnboardingViewModel,
    private val detail: String
) {
    suspend operator fun invoke() = viewModel.emailFlow.emit(detail)
}
