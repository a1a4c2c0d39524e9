/*
 * Each invocation calls viewModel.performLogin with the stored name and locale, without any
 * checks.
 */
package app.login2

class SubmitAlbumAction(private val viewModel: LoginViewModel,
                        val name: String,
                        private val locale: String) {
    suspend operator fun invoke() {
        viewModel.performLogin(name, locale)
    }
}
