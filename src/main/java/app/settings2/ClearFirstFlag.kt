package app.settings2

/** Clears first loading flag */
internal class ClearFirstFlag(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Resets the loading flag that the TrialActive branch sets.
        viewModel.loading.value = false
    }
}
