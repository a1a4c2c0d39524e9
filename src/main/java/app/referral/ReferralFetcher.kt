/*
 * Loads referral workspace data through the storage adapter's delegate, with the call wrapped in
 * NetworkCalls error handling. On success it maps the domain model into ReferralData with one
 * entry per referee, and writes that through the auth adapter's DAO inside a Room transaction. A
 * failed fetch is returned as an ErrorResult carrying the same error.
 */
package app.referral

import app.core.QueryCallable
import androidx.room.CoroutinesRoom
import app.di.ModuleDefinition
import app.config4.SwitchFunction
import app.network.NetworkCalls
import adapters.AuthProviderAdapter
import adapters.StorageProviderAdapter
import app.referraldomain.AuthGateway
import app.referraldomain.ReferralSource
import app.serialization3.ReferralData
import app.serialization3.ReferralEntry
import app.referral.domain.ReferralDataDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult

class ReferralFetcher(
    val referralSource: ReferralSource,
    val referralSink: AuthGateway
) {
    suspend fun fetchReferral(): Result2<Any?> {
        // referralSource must be a StorageProviderAdapter, or this cast throws ClassCastException
        // before any fetch.
        val network: Result2<Any?> = NetworkCalls.wrapWithErrorHandler(
            (referralSource as StorageProviderAdapter).delegate.getReferralWorkspaceData(),
            SwitchFunction(17),
            ModuleDefinition(28),
            "Fetching referral data"
        )

        return when (network) {
            is SuccessResult -> {
                val model = network.data as ReferralDataDomainModel
                val adapter = referralSink as AuthProviderAdapter
                val entries = model.referees.map { referee ->
                    ReferralEntry(referee.email, referee.workspaceName, referee.totalFreeMonth)
                }
                // The row gets 0 as its first field, and referees keep their list order as
                // entries.
                val referral = ReferralData(0, model.code, model.freeMonthsLeft, entries)
                val dao = adapter.delegate
                CoroutinesRoom.execute(dao.database, true, QueryCallable(27, dao, referral))
                // Success carries only Unit; the stored referral data itself is not returned to
                // the caller.
                SuccessResult(Unit)
            }

            is ErrorResult -> ErrorResult(network.error)
        }
    }
}
