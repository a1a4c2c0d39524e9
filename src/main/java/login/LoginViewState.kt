/*
 * Login form state; EMPTY has blank fields, a disabled button and no loading.
 */
package login

data class LoginViewState(
    val email: String,
    val password: String,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
) {
    companion object {
        val EMPTY: LoginViewState = LoginViewState("", "", false, false)
    }
}
