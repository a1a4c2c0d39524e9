package app.auth

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.billing2.License
import app.core.QueryCallable
import app.licence.LicenceFetcher
import app.retry.SubscriptionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import licence.BenefitType
import licence.FreeTrial
import licence.InactiveLicence
import licence.LicenceBenefit
import licence.LicenceDomainModel
import licence.LicencePeriod
import licence.LicenceStatusKind
import licence.PeriodUnit
import licence.Premium
import java.util.Date
import java.util.Locale

/**
 * The licence observer (Koin ModuleDefinitions index 21): emits the licence row that [fetcher]
 * caches in the `license` table, again whenever that table changes; null while no row is stored.
 */
class AuthTokenSource(@JvmField val fetcher: LicenceFetcher) {

    fun observeLicence(): Flow<LicenceDomainModel?> {
        val dao = (fetcher.subscriptionStore as SubscriptionStore).dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM license", 0)
        val flow = CoroutinesRoom.createFlow(dao.database, false, arrayOf("license"), QueryCallable(16, dao, query))
        return flow.map { (it as License?)?.toDomain() }
    }

    fun stateMapper(): Flow<LicenceDomainModel?> = observeLicence()

    /**
     * The licence as the debug menu follows it (app.mediaedit.ActionRunner kind 3, whose
     * SubscriptionInfoCoroutine expects one): only a stored row, so none after a logout empties
     * the table.
     */
    fun creditsFlow(): Flow<LicenceDomainModel> = observeLicence().filterNotNull()
}

// The inverse of LicenceFetcher's row: the type column names the state, enum names are stored
// lowercase.
fun License.toDomain(): LicenceDomainModel = LicenceDomainModel(
    id,
    licence = when (type) {
        "free_trial" -> FreeTrial(
            totalPeriodInDays = freeTrialTotalPeriodInDays ?: 0,
            expirationDate = expirationDate ?: Date(),
            totalPropertyCredits = freeTrialTotalPropertyCredits ?: 0
        )

        "premium" -> Premium(
            expirationDate = expirationDate ?: Date(),
            name = subscriptionName,
            benefits = premiumBenefits.orEmpty().map { plan ->
                LicenceBenefit(
                    type = BenefitType.valueOf(plan.type.uppercase(Locale.ROOT)),
                    count = plan.count,
                    bonus = plan.bonus,
                    maxCount = plan.maxCount,
                    period = LicencePeriod(PeriodUnit.valueOf(plan.periodUnit.uppercase(Locale.ROOT)), plan.periodValue)
                )
            },
            isCanceledAtNextPeriod = isSubscriptionCanceledAtNextPeriod ?: false
        )

        "freemium_subscription_canceled" -> InactiveLicence(LicenceStatusKind.SUBSCRIPTION_CANCELED)
        else -> InactiveLicence(LicenceStatusKind.FREE_TRIAL_OVER)
    }
)
