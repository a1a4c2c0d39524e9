/*
 * Sets the view model's isLoading flag back to false.
 */
package app.home

internal class ResetSecondFlagAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = false
    }
}
