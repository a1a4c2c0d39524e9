package onboarding

internal class ResetStateLambda(
    private val viewModel: OnboardingViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        // tokenFlow gets the message before errorFlow gets null.
        viewModel.tokenFlow.emit(message)
        viewModel.errorFlow.emit(null)
    }
}
