/*
 * Wraps a licence state with an id and derives display and status values by checking whether the
 * state is FreeTrial, Premium or InactiveLicence. Each query reads only the wrapped state, except
 * remainingDays, which also reads the system clock.
 */
package licence

import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

data class LicenceDomainModel(
    val id: Int,
    val licence: LicenceState
) {

    fun remainingDays(): Int {
        // States other than FreeTrial yield -1.
        return when (licence) {
            is FreeTrial -> {
                val millisDifference = licence.expirationDate.time - System.currentTimeMillis()
                // Whole days are truncated toward zero, clamped to the Int range, then increased
                // by one. For example, an expiry 36 hours ahead gives 1 + 1 = 2, and one 12 hours
                // past gives 0 + 1 = 1.
                val days = millisDifference.milliseconds.toLong(DurationUnit.DAYS)
                    .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                days + 1
            }

            else -> {
                -1
            }
        }
    }

    fun propertyBenefitCount(): Int {
        return when (licence) {
            is Premium -> {
                licence.benefits.find { it.type == BenefitType.PROPERTY }?.count ?: 0
            }

            else -> {
                0
            }

        }
    }

    fun displayName(): String? {
        return when (licence) {
            is Premium -> {
                val name = licence.name
                // A null or empty name is returned unchanged.
                if (name.isNullOrEmpty()) {
                    return name
                } else {
                    // The first character is title-cased and the rest lowercased in the default
                    // locale, so "gOLD plan" becomes "Gold plan".
                    return name.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }.substring(0, 1) + name.drop(1).lowercase(Locale.getDefault())
                }
            }

            else -> {
                return null
            }

        }
    }

    fun status(): String {
        // Trial and Premium states are checked first. Any other state that is not a cancelled
        // subscription reports "free_trial_over".
        return when {
            licence is FreeTrial -> "free_trial"
            licence is Premium -> "active"
            isSubscriptionCanceled() -> "cancelled"
            else -> "free_trial_over"
        }
    }

    fun isSubscriptionCanceled(): Boolean {
        val s = licence
        return s is InactiveLicence && s.status == LicenceStatusKind.SUBSCRIPTION_CANCELED
    }

    fun isFreeTrialOver(): Boolean {
        val s = licence
        return s is InactiveLicence && s.status == LicenceStatusKind.FREE_TRIAL_OVER
    }

    fun isCanceledAtNextPeriod(): Boolean {
        return when (licence) {
            is Premium -> licence.isCanceledAtNextPeriod
            else -> false
        }
    }

    companion object {
        val DEFAULT_PERIOD = LicencePeriod(PeriodUnit.MONTH, 1)
    }
}
