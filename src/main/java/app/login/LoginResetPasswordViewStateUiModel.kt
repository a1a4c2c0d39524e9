/*
 * Reset-password screen state: the email text plus the button and loading flags.
 */
package app.login

data class LoginResetPasswordViewStateUiModel(val email: String,
                                              val isButtonEnabled: Boolean,
                                              val isLoading: Boolean) {
    companion object {
        @JvmField
        val EMPTY = LoginResetPasswordViewStateUiModel("", false, false)
    }
}
