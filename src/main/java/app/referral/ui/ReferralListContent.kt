package app.referral.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.TitleText
import app.theme.compose.Dimens
import feature.referral.OnCodeCopyClicked
import feature.referral.ReferralDataUIModel

/** The referral code, with the button that hands OnCodeCopyClicked to onCopy (app.camera2.BranchLambda kind 13). */
@Composable
fun ReferralListContent(uiState: ReferralDataUIModel, onCopy: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.dimenD)) {
        TitleText(uiState.code, Modifier.weight(1f))
        TextButton(onClick = { onCopy(OnCodeCopyClicked(uiState.code)) }) { Text("Copy") }
    }
}
