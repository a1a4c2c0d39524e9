package app.referral

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.camera2.BranchLambda
import feature.referral.ReferralDataUIModel
import feature.referral.ReferralEvent

/** The referral screen's list (app.camera2.BranchLambda kind 13): header, code, summary, footer, then the referred accounts. */
@Composable
fun ReferralContentBody(viewState: ReferralDataUIModel, onClick: (ReferralEvent) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        BranchLambda(13, viewState, onClick).invoke(this)
    }
}
