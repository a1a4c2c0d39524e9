/*
 * One referee's email, workspace name and total free months.
 */
package app.referral.domain

data class ReferralRefereeDomainModel(
    val email: String,
    val workspaceName: String,
    val totalFreeMonth: Int,
)
