package app.credits2

import app.network.models.CreditsApiModel
import credits.BadgeKind
import credits.CreditsDataDomainModel
import credits.CreditsDomainModel
import java.util.Date

// Missing fields fall back as the stored row does (StepRouter step 11): count 0, now.
fun CreditsApiModel.toDomain(): CreditsDomainModel = CreditsDomainModel(
    mapOf(
        BadgeKind.PROPERTY to CreditsDataDomainModel(
            count = propertyCredit ?: 0,
            nextRenewDate = nextCreditDate ?: Date(),
        )
    )
)
