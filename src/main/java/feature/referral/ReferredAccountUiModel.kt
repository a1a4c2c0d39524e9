/*
 * Pairs an account email with a ContactDetails value used as its status.
 */
package feature.referral

data class ReferredAccountUiModel(
    val email: String,
    val status: ContactDetails,
)
