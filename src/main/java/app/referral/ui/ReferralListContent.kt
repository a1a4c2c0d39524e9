/*
 * Shows the referral code with copy and share buttons that each send an event carrying the code.
 * Below them is a free-text field whose addresses are sent out together as one invite event.
 */
package app.referral.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.text.TitleText
import app.theme.compose.Dimens
import com.cyvinor.realtors.R
import feature.referral.OnCodeCopyClicked
import feature.referral.OnSendEmailsBottomSheetButtonClicked
import feature.referral.OnShareCodeClicked
import feature.referral.ReferralDataUIModel

/**
 * The referral code, with the buttons that hand OnCodeCopyClicked and OnShareCodeClicked to onClick, and
 * the addresses to invite (separated by commas or spaces), handed on as OnSendEmailsBottomSheetButtonClicked
 * (app.camera2.BranchLambda kind 13).
 */
@Composable
fun ReferralListContent(uiState: ReferralDataUIModel, onClick: (Any?) -> Unit) {
    // rememberSaveable keeps the typed addresses across recreation; a sent invite clears them.
    var emails by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.dimenD)) {
        Row(Modifier.fillMaxWidth()) {
            TitleText(uiState.code, Modifier.weight(1f))
            TextButton(onClick = { onClick(OnCodeCopyClicked(uiState.code)) }) { Text(stringResource(R.string.referral_copy)) }
            TextButton(onClick = { onClick(OnShareCodeClicked(uiState.code)) }) { Text(stringResource(R.string.referral_share)) }
        }
        // The text stays local; nothing reaches onClick until the invite button is pressed.
        OutlinedTextField(
            value = emails,
            onValueChange = { emails = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.referral_invite_emails)) },
        )
        TextButton(
            onClick = {
                onClick(OnSendEmailsBottomSheetButtonClicked(uiState.code, emails.split(',', ' ', '\n').filter { it.isNotBlank() }))
                emails = ""
            },
            enabled = emails.isNotBlank(),
        ) { Text(stringResource(R.string.referral_invite)) }
    }
}
