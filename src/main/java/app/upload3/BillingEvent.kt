package app.upload3

import billing.PurchaseDomainModel
import com.android.billingclient.api.BillingResult

/**
 * What BillingRemoteDataSource's purchase listener reports: Play Billing's result with the
 * purchases it was given.
 */
sealed interface BillingEvent {
    data class UpdatedPurchases(val result: BillingResult, val purchases: List<PurchaseDomainModel>) : BillingEvent
}
