/*
 * When invoked, passes the stored name and locale to viewModel.setCredentials.
 */
package app.login2

class CreateAlbumAction (val viewModel: LoginViewModel, val name: String, val locale: String) {
suspend operator fun invoke() {
    viewModel.setCredentials(name, locale)
    }
}
