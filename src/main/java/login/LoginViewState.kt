package login

/**
 * Input state of the sign-in form.
 */
internal data class LoginSignInViewStateUiModel(
    val email: String,
    val password: String,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
) {
    companion object {
        /**
         * Starting state: blank fields, sign-in button disabled and no loading indicator.
         */
        val EMPTY: LoginSignInViewStateUiModel = LoginSignInViewStateUiModel("", "", false, false)
    }
}
