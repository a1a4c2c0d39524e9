package app.login2

import login.LoginViewState

class AlbumStateCombiner(private val viewModel: LoginViewModel) : suspend (Triple<String, String, Boolean>) -> LoginViewState {
/**
 * Triple order is email, password, isLoading. Example: ("a", "", true) gives a disabled button.
 */
override suspend operator fun invoke(input: Triple<String, String, Boolean>): LoginViewState {
        val (email, password, isLoading) = input
        // The button is enabled only once both fields are filled in
        val isButtonEnabled = email.isNotEmpty() && password.isNotEmpty()
        return LoginViewState(email, password, isButtonEnabled, isLoading)
    }
}
