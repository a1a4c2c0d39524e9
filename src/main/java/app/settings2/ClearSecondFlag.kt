package app.settings2

/** Clears second refreshing flag */
internal class ClearSecondFlag(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Resets the refreshing flag that the SubscriptionExpired branch sets.
        viewModel.refreshing.value = false
    }
}
