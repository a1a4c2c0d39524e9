package app.di.definitions

import adapters.AuthProviderAdapter
import adapters.StorageProviderAdapter
import app.billing.data.DefaultBillingClient
import app.billing.data.DefaultPaymentProvider
import app.referral.ReferralFetcher
import app.referral.ReferralTracker
import app.referral.data.ReferralRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of app/mapper/ModuleFunction's
 * modules, the body picked by [kind]. Each body resolves the constructor arguments of its type
 * from the scope.
 *
 * - 23, 24: the billing singletons (ModuleFunction 1)
 * - 25-29: the referral module (ModuleFunction 4): ReferralFetcher over its remote source (27,
 *   registered as app.referraldomain.ReferralSource) and local store (28, as AuthGateway)
 */
class ModuleLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            23 -> DefaultPaymentProvider()
            24 -> DefaultBillingClient()
            25 -> ReferralFetcher(scope.get(), scope.get())
            26 -> ReferralTracker()
            27 -> StorageProviderAdapter(scope.get())
            28 -> AuthProviderAdapter(scope.get())
            29 -> ReferralRepository(scope.get(), scope.get())
            else -> TODO("ModuleLambda kind $kind")
        }
    }
}
