/*
 * Referral data holds a code, the free months left and the referees; its companion keeps a shared
 * empty referee list.
 */
package app.referral.domain

data class ReferralDataDomainModel(
    val code: String,
    val freeMonthsLeft: Int,
    val referees: List<ReferralRefereeDomainModel>,
) {
    companion object {
        val emptyReferees = emptyList<ReferralRefereeDomainModel>()
    }
}
