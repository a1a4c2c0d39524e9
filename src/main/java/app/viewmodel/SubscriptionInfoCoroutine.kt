/*
 * Builds the profile screen's UserProfileSuccess state from a Tuple6 of combined inputs. The first
 * five components are cast, in order, to environment, nullable user, licence, loading flag and
 * bottom-sheet map, and a component of another type throws ClassCastException. User fields fall
 * back to empty strings. Licence details become display text by matching on the licence subtype.
 */
package app.viewmodel

import app.environment.Environment
import app.environment.EnvironmentConfig
import app.user.UserDomainModel
import licence.BenefitType
import licence.FreeTrial
import licence.InactiveLicence
import licence.LicenceDomainModel
import licence.Premium
import user.NetworkEnvironment
import user.UserProfileSuccess
import app.state2.Tuple6

class SubscriptionInfoCoroutine(
    private val viewModel: FeatureFlagsViewModel
) : suspend (Tuple6) -> UserProfileSuccess {
    override suspend operator fun invoke(
        it: Tuple6
    ): UserProfileSuccess {
        val environment = it.component1() as Environment
        // A null user yields empty fields and a userName of a single space, because both name
        // parts become empty around the separator.
        val user = it.component2() as UserDomainModel?
        val licenceDomain = it.component3() as LicenceDomainModel
        val isLoading = it.component4() as Boolean
        @Suppress("UNCHECKED_CAST")
        val bottomSheetsState = it.component5() as Map<String, Boolean>
        // InactiveLicence gives "Expired - " plus its status, with an empty date and empty
        // credits; Premium credits read the PROPERTY benefit and print empty values, as in "count=
        // bonus= maxCount=", when there is none.
        return UserProfileSuccess(
            versionDetails = "4.9.1 (22423)",
            selectedNetworkEnvironment = when (environment) {
                Environment.PROD -> NetworkEnvironment.PROD
                Environment.PREPROD -> NetworkEnvironment.PREPROD
            },
            userId = user?.id ?: "",
            userName = "${user?.firstname ?: ""} ${user?.lastname ?: ""}",
            userEmail = user?.email ?: "",
            userReference = user?.reference ?: "",
            userPhoneNumber = user?.phoneNumber ?: "",
            userLocale = user?.localeKey ?: "",
            userCountryCode = user?.countryCode ?: "",
            userRoles = user?.roles ?: emptyList(),
            licenceType = when (licenceDomain.licence) {
                is FreeTrial -> "Free trial"
                is InactiveLicence -> "Expired - ".plus(licenceDomain.licence.status)
                is Premium -> "Subscribed"
            },
            licenceeExpirationDate = when (val licence = licenceDomain.licence) {
                is FreeTrial -> licence.expirationDate.toString()
                is InactiveLicence -> ""
                is Premium -> licence.expirationDate.toString()
            },
            licenceCreditsCount = when (val licence = licenceDomain.licence) {
                is FreeTrial -> licence.totalPropertyCredits.toString()
                is InactiveLicence -> ""
                is Premium -> licence.benefits.find { benefit -> benefit.type == BenefitType.PROPERTY }.let {
                    "count=${it?.count ?: ""} bonus=${it?.bonus ?: ""} maxCount=${it?.maxCount ?: ""}"
                }
            },
            isLoading = isLoading,
            bottomSheetsState = bottomSheetsState,
        )
    }

}
