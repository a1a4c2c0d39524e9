package app.licence

import app.network.models.LicenceApiModel
import licence.BenefitType
import licence.FreeTrial
import licence.InactiveLicence
import licence.LicenceBenefit
import licence.LicenceDomainModel
import licence.LicenceStatusKind
import licence.Premium
import java.util.Date

// The mapping of app/mapper/ModuleFunction.kt case 6 (left out of the build), with the licence/*
// field names: status "inactive" gives InactiveLicence (type "subscribed": SUBSCRIPTION_CANCELED,
// else FREE_TRIAL_OVER); otherwise type "free_trial" gives FreeTrial and any other type Premium.
fun LicenceApiModel.toDomain(): LicenceDomainModel = LicenceDomainModel(
    0,
    licence = when (status) {
        "inactive" -> InactiveLicence(
            if (type == "subscribed") LicenceStatusKind.SUBSCRIPTION_CANCELED else LicenceStatusKind.FREE_TRIAL_OVER
        )

        else -> when (type) {
            "free_trial" -> FreeTrial(
                totalPeriodInDays = billingProduct?.trialDuration ?: 0,
                expirationDate = expirationDate ?: Date(),
                totalPropertyCredits = billingProduct?.monthlyPropertyCredit ?: 0
            )

            else -> Premium(
                expirationDate = expirationDate ?: Date(),
                name = billingProduct?.name,
                benefits = listOf(
                    LicenceBenefit(
                        type = BenefitType.PROPERTY,
                        count = billingProduct?.monthlyPropertyCredit ?: 0,
                        bonus = billingProduct?.initialPropertyCreditBonus ?: 0,
                        maxCount = billingProduct?.maximumPropertyCredit ?: 0,
                        period = LicenceDomainModel.DEFAULT_PERIOD
                    )
                ),
                isCanceledAtNextPeriod = stripeSubscription?.cancelAtPeriodEnd ?: false
            )
        }
    }
)
