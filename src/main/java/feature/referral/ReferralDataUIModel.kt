/*
 * UI state for the referral screen, with the code, count and months held as display strings, the
 * referred accounts as a DataSource, and the email sheet state.
 */
package feature.referral

import app.collections.DataSource
import app.collections.DrawsCollections

data class ReferralDataUIModel(
    val code: String,
    val referredAccountCount: String,
    val freeMonthsLeft: String,
    val referredAccounts: DataSource,
    val sendEmailBottomSheetState: SendEmailBottomSheetState,
) {
    companion object {
        /**
         * Placeholder where every text field shows a dash, the list is DrawsCollections.EMPTY and
         * the sheet is Hidden.
         */
        val DEFAULT = ReferralDataUIModel(
            code = "-",
            referredAccountCount = "-",
            freeMonthsLeft = "-",
            referredAccounts = DrawsCollections.EMPTY,
            sendEmailBottomSheetState = SendEmailBottomSheetState.Hidden,
        )
    }
}
