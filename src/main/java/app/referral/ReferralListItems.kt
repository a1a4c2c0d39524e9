package app.referral

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.SubtitleText
import app.text.TitleText
import app.theme.compose.Dimens
import app.ui.referral.ReferralSummary
import feature.referral.ReferralDataUIModel
import feature.referral.ReferredAccountUiModel
import status.StatusDone
import status.StatusPending

/** The referral list's items (app.camera2.BranchLambda kind 13): header, summary, footer, then one per referred account. */
@Composable
fun ReferralHeader() {
    TitleText("Referral", Modifier.padding(horizontal = Dimens.dimenD))
}

/** The referred accounts' count and the free months left (the summary row of app.compose.MenuSheetContent mode 2). */
@Composable
fun ReferralSettingsSection(uiState: ReferralDataUIModel) {
    ReferralSummary(uiState.referredAccountCount, uiState.freeMonthsLeft)
}

/** Closes the fixed part of the list, above the referred accounts. */
@Composable
fun ReferralFooter() {
    HorizontalDivider()
}

/** The referred account at index: its email and its status. */
@Composable
fun ReferralItem(uiState: ReferralDataUIModel, index: Int) {
    val account = uiState.referredAccounts[index] as ReferredAccountUiModel
    val status = when (account.status) {
        StatusDone -> "Done"
        StatusPending -> "Pending"
        else -> ""
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.dimenD)) {
        Text(account.email, Modifier.weight(1f))
        SubtitleText(status)
    }
}
