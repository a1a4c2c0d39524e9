/*
 * Emits the captured email into passwordFlow. When skipFirst is false, it first emits the email
 * into confirmPasswordFlow, and that emit completes before the passwordFlow one.
 */
package onboarding

internal class SendSignalLambda(
    private val skipFirst: Boolean,
    private val viewModel: OnboardingViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        if (!skipFirst) {
            viewModel.confirmPasswordFlow.emit(email)
        }
        viewModel.passwordFlow.emit(email)
    }
}
