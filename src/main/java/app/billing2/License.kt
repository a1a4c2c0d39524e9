/*
 * Room row for the license table, holding one license's type, expiry, free-trial limits, premium
 * benefits and subscription-cancel flag; every column but the primary key id is nullable. Room
 * needs type converters to store the Date and the List<LicenseBenefits> columns.
 */
package app.billing2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "license")
data class License(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: Int,
    @ColumnInfo(name = "type") @JvmField val type: String?,
    @ColumnInfo(name = "expiration_date") @JvmField val expirationDate: Date?,
    @ColumnInfo(name = "free_trial_total_period") @JvmField val freeTrialTotalPeriodInDays: Int?,
    @ColumnInfo(name = "free_trial_total_property_credits") @JvmField val freeTrialTotalPropertyCredits: Int?,
    @ColumnInfo(name = "premium_benefits") @JvmField val premiumBenefits: List<LicenseBenefits>?,
    @ColumnInfo(name = "subscription_name") @JvmField val subscriptionName: String?,
    @ColumnInfo(name = "is_subscription_canceled_at_next_period") @JvmField val isSubscriptionCanceledAtNextPeriod: Boolean?
) {

    /**
     * The text is labelled LicenseEntityModel rather than License, and the benefit list prints
     * through each LicenseBenefits.toString.
     */
    override fun toString(): String {
        return "LicenseEntityModel(id=$id, type=$type, expirationDate=$expirationDate, " +
            "freeTrialTotalPeriodInDays=$freeTrialTotalPeriodInDays, " +
            "freeTrialTotalPropertyCredits=$freeTrialTotalPropertyCredits, premiumBenefits=$premiumBenefits, " +
            "subscriptionName=$subscriptionName, " +
            "isSubscriptionCanceledAtNextPeriod=$isSubscriptionCanceledAtNextPeriod)"
    }
}
