/*
 * Logs the user out through the view model's router, nothing else.
 */
package app.settings2

/** Runs session clearer */
internal class RunSessionClearer(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {

        viewModel.router.logout()
    }
}
