/*
 * Clears the showTrialAlmostOver flag that status handling sets when a subscription expires.
 */
package app.home

internal class ResetFirstFlagAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.showTrialAlmostOver.value = false
    }
}
