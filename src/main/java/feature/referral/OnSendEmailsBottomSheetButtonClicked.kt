/*
 * Referral event carrying the code plus a list of email strings.
 */
package feature.referral

data class OnSendEmailsBottomSheetButtonClicked(
    val code: String,
    val emails: List<String>,
) : ReferralEvent
