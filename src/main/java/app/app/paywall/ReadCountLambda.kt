package app.paywall

import app.state2.Tuple1
import licence.FreeTrial
import licence.LicenceDomainModel
import uistate.FreeTrialUiState

/**
 * Maps a licence to the length of its free trial, or 0 when it is not a free trial.
 */
class ReadCountLambda : suspend (Tuple1<LicenceDomainModel>) -> FreeTrialUiState {
    /**
     * Any licence that is not a FreeTrial gives FreeTrialUiState(0).
     */
    override suspend fun invoke(it: Tuple1<LicenceDomainModel>): FreeTrialUiState =
        FreeTrialUiState((it.first.licence as? FreeTrial)?.totalPeriodInDays ?: 0)
}
