package uistate

/**
 * The free-trial start screen's state: the trial length in days (0 before the licence is known).
 */
data class FreeTrialUiState(val totalPeriodInDays: Int) {
    companion object {
        val Initial = FreeTrialUiState(0)
    }
}
