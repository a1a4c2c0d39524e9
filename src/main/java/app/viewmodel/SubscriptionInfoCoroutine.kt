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
) {
    /**
     * Builds the profile screen state from one combined emission; values come positionally, so
     * tuple order must match.
     */
    operator fun invoke(
        it: Tuple6<Environment, UserDomainModel?, LicenceDomainModel, Boolean, Map<String, BuildEnvironment>, EnvironmentConfig>
    ): UserProfileSuccess {
        val environment = it.component1()
        val user = it.component2()
        val licenceDomain = it.component3()
        val isLoading = it.component4()
        val bottomSheetsState = it.component5()
        // A null user yields empty fields and a name of one space; an inactive licence shows its
        // date in plan with empty expiry and credits; a Premium licence without a PROPERTY benefit
        // shows "count= bonus= maxCount=".
        return UserProfileSuccess(
            appVersion = "4.9.1 (22423)",
            environment = when (environment) {
                Environment.PROD -> NetworkEnvironment.PROD
                Environment.PREPROD -> NetworkEnvironment.PREPROD
            },
            id = user?.id ?: "",
            name = "${user?.firstname ?: ""} ${user?.lastname ?: ""}",
            email = user?.email ?: "",
            reference = user?.reference ?: "",
            phoneNumber = user?.phoneNumber ?: "",
            localeKey = user?.localeKey ?: "",
            countryCode = user?.countryCode ?: "",
            roles = user?.roles ?: emptyList(),
            plan = when (licenceDomain.licence) {
                is FreeTrial -> "Free trial"
                is InactiveLicence -> "Expired - ".plus(licenceDomain.licence.expirationDate)
                is Premium -> "Subscribed"
            },
            expirationDate = when (val licence = licenceDomain.licence) {
                is FreeTrial -> licence.expirationDate.toString()
                is InactiveLicence -> ""
                is Premium -> licence.expirationDate.toString()
            },
            totalPropertyCredits = when (val licence = licenceDomain.licence) {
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
