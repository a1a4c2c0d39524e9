/*
 * Fetches the licence over the network, maps it to a domain model, flattens it into one cached row
 * and inserts that row through the local store's DAO. The two constructor dependencies are cast to
 * RetryPolicy and SubscriptionStore, so they must be those types or the call throws
 * ClassCastException. A network error is passed on unchanged; on success callers get only Unit and
 * read the licence from the cache.
 */
package app.licence

import app.billing2.License as LicenceEntity
import app.billing2.LicenseBenefits as PlanEntity
import app.network.NetworkCalls
import app.retry.RetryPolicy
import app.retry.SubscriptionStore
import app.source.LicenceLocalSource
import app.source.LicenceRemoteSource
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import kotlinx.coroutines.withContext
import licence.FreeTrial
import licence.InactiveLicence
import licence.LicenceDomainModel
import licence.Premium
import java.util.Locale

class LicenceFetcher(val licenceClient: LicenceRemoteSource, val subscriptionStore: LicenceLocalSource) {


    suspend fun fetchLicence(): Result2<Unit> {
        return when (val result =
            NetworkCalls.requestWithOptionalCallback(
                (licenceClient as RetryPolicy).api.getLicence(),
                { it.toDomain() },
                null,
                "Fetching licence",
            )) {

            is SuccessResult     -> {
                // The mapper passed above produces the domain model, so the data is cast back to
                // it.
                val model = result.data as LicenceDomainModel

                val store = subscriptionStore as SubscriptionStore
                val licence = model.licence
                // Flatten the licence into the row that is cached locally
                val status = when (licence) {
                    is InactiveLicence -> if (model.isSubscriptionCanceled()) "freemium_subscription_canceled" else "freemium_free_trial_over"
                    is FreeTrial       -> "free_trial"
                    is Premium         -> "premium"
                }
                // Only a free trial or premium licence has an expiry; an inactive one stores null.
                val expiresAt = when (licence) {
                    is FreeTrial -> licence.expirationDate
                    is Premium   -> licence.expirationDate
                    else         -> null
                }
                // Trial-only fields stay null for any other licence.
                val daysLeft = if (licence is FreeTrial) licence.totalPeriodInDays else null
                val trialDays = if (licence is FreeTrial) licence.totalPropertyCredits else null
                val plans = if (licence is Premium) {
                    // Enum names are lowercased with Locale.ROOT so the stored strings do not
                    // change with the device language.
                    licence.benefits.map { plan ->
                        PlanEntity(
                            plan.type.name.lowercase(Locale.ROOT),
                            plan.count,
                            plan.bonus,
                            plan.maxCount,
                            plan.period.unit.name.lowercase(Locale.ROOT),
                            plan.period.value,
                        )
                    }
                } else {
                    null
                }
                val productId = if (licence is Premium) licence.name else null
                val autoRenewing = if (licence is Premium) licence.isCanceledAtNextPeriod else false
                val entity = LicenceEntity(0, status, expiresAt, daysLeft, trialDays, plans, productId, autoRenewing)

                val dao = store.dao
                // The insert runs on the DAO's own dispatcher, and this function suspends until it
                // completes.
                withContext(dao.dispatcher) { dao.insert(entity) }

                SuccessResult(Unit)
            }
            is ErrorResult       -> ErrorResult(result.error)
        }
    }
}
