/*
 * When invoked, writes the held name into viewModel.emailState's value.
 */
package app.login2

class SendNameInputEvent(private val viewModel: LoginViewModel,
                         private val name: String) {
    suspend operator fun invoke() {
        viewModel.emailState.value = name
    }
}
