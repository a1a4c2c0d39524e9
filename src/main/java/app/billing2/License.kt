package app.billing2

import java.util.Date

data class License(
    val id: Int,
    val type: String?,
    val expirationDate: Date?,
    val freeTrialTotalPeriodInDays: Int?,
    val freeTrialTotalPropertyCredits: Int?,
    val premiumBenefits: List<LicenseBenefits>?,
    val subscriptionName: String?,
    val isSubscriptionCanceledAtNextPeriod: Boolean?
) {

    /**
     * The label says LicenseEntityModel, not License. Null fields print as "null". Benefits use
     * their semicolon form inside list brackets.
     */
    override fun toString(): String {
        return "LicenseEntityModel(id=$id, type=$type, expirationDate=$expirationDate, " +
            "freeTrialTotalPeriodInDays=$freeTrialTotalPeriodInDays, " +
            "freeTrialTotalPropertyCredits=$freeTrialTotalPropertyCredits, premiumBenefits=$premiumBenefits, " +
            "subscriptionName=$subscriptionName, " +
            "isSubscriptionCanceledAtNextPeriod=$isSubscriptionCanceledAtNextPeriod)"
    }
}
