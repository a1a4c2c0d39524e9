/*
 * Clears the showRating flag that status handling raises during an active trial.
 */
package app.home

internal class ResetThirdFlagAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.showRating.value = false
    }
}
