/*
 * Referral event carrying only the code, same shape as OnCodeCopyClicked.
 */
package feature.referral

data class OnShareCodeClicked(
    val code: String,
) : ReferralEvent
