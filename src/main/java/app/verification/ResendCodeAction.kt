/*
 * Submits the given view event through the view model's signup form submitter.
 */
package app.verification

import account.ViewEvent

class ResendCodeAction(
    val viewModel: EmailVerificationViewModel,
    val request: ViewEvent,
) {
    suspend fun run() {
        viewModel.signupFormSubmitter.submit(request)
    }
}
