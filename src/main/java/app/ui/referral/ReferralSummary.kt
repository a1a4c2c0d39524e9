package app.ui.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.FontVariantChoice
import app.text.TitleText
import app.theme.compose.Dimens

/**
 * The referral screen's summary row (MenuSheetContent mode 2): the number of referred accounts and
 * the free months left, as the display strings of ReferralDataUIModel, side by side.
 */
@Composable
fun ReferralSummary(referredAccountCount: String, freeMonthsLeft: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dimenD),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        TitleText(referredAccountCount, weight = FontVariantChoice.BOLD)
        TitleText(freeMonthsLeft, weight = FontVariantChoice.BOLD)
    }
}
