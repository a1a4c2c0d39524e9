/*
 * Referral event that carries just the code string for copying.
 */
package feature.referral

data class OnCodeCopyClicked(
    val code: String,
) : ReferralEvent
