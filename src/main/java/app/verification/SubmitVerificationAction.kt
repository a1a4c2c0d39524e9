package app.verification

import account.EmailConfirmationStepOutput

/**
 * Passes the entered email and code to the account loader.
 */
class SubmitVerificationAction(
    val viewModel: EmailVerificationViewModel,
    val email: String,
    val code: String,
) {
    suspend fun run() {
        // Email and code are forwarded exactly as given, with no trimming or validation here.
        viewModel.accountLoader.emit(
            EmailConfirmationStepOutput(
                email = email,
                password = code,
            ),
        )
    }
}
