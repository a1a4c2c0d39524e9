/*
 * Calls viewModel.performLogin with name and locale only when both are non-empty; otherwise invoke
 * returns without doing anything.
 */
package app.login2

class ValidateAndCreateAction (val viewModel: LoginViewModel,
                               val name: String,
                               val locale: String) {
    suspend operator fun invoke() {
        if (name.isNotEmpty()) {
            if (locale.isNotEmpty()) {
                viewModel.performLogin(name, locale)
            }
        }
    }
}
