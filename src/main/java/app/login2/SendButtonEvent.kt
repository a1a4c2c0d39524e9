/*
 * When invoked, writes the held name into viewModel.passwordState's value.
 */
package app.login2

class SendButtonEvent(
    private val viewModel: LoginViewModel,
    private val name: String) {
    suspend operator fun invoke() {
        viewModel.passwordState.value = name
    }
}
