/*
 * Email, password and contact-form URL for email confirmation; EMPTY leaves all three blank.
 */
package login2

data class LoginEmailConfirmationViewStateUiModel(
    val email: String,
    val password: String,
    val contactFormUrl: String
) {
    companion object {
        val EMPTY  = LoginEmailConfirmationViewStateUiModel("", "", "")
    }
}
