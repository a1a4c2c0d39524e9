/*
 * Stores email and code together as the pendingCredentials pair.
 */
package app.verification

class SavePairAction(
    val viewModel: EmailVerificationViewModel,
    val email: String,
    val code: String,
) {
    fun run() {
        viewModel.pendingCredentials.value = email to code
    }
}
