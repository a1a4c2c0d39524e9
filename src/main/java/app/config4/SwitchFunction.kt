package app.config4

import app.network.models.ReferralDataApiModel
import app.network.models.UserApiModel
import app.referral.domain.ReferralDataDomainModel
import app.referral.domain.ReferralRefereeDomainModel
import app.user.UserDomainModel

/**
 * Merged one-argument function: caseIndex picks the body. 28 and 29 are the user response mappers
 * of UserRepository (patch and fetch), 17 the referral data mapper of app.referral.ReferralFetcher.
 */
class SwitchFunction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            // The patch answer is not read: patchUser stores the caller's model itself.
            28 -> (p0 as UserApiModel).let { Unit }
            // Missing optional texts become empty, missing roles an empty list.
            29 -> (p0 as UserApiModel).let {
                UserDomainModel(
                    id = it.identifier,
                    email = it.email ?: "",
                    firstname = it.firstname ?: "",
                    lastname = it.lastname ?: "",
                    phoneNumber = it.phoneNumber,
                    countryCode = it.countryCode ?: "",
                    localeKey = it.locale ?: "",
                    reference = it.reference ?: "",
                    roles = it.roles ?: UserDomainModel.EMPTY_ROLES
                )
            }
            // Missing texts become empty and missing counts 0; no referees gives the shared empty list.
            17 -> (p0 as ReferralDataApiModel).let { data ->
                ReferralDataDomainModel(
                    code = data.code ?: "",
                    freeMonthsLeft = data.accountReferral?.pendingFreeMonths ?: 0,
                    referees = data.referees?.map {
                        ReferralRefereeDomainModel(it.email ?: "", it.workspaceName ?: "", it.totalFreeMonth ?: 0)
                    } ?: ReferralDataDomainModel.emptyReferees
                )
            }
            // The description cache's options (app.defaults.ModuleLambda 28): it stays under its
            // own type only.
            0 -> (p0 as org.koin.core.definition.BeanDefinition<*>).let { Unit }
            else -> TODO("SwitchFunction kind $caseIndex")
        }
}
