package app.referral.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.album.db.NetworkDaoHolder
import app.core.QueryCallable
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.network.models.ReferralInviteUsersRequestApiModel
import app.serialization3.ReferralData
import app.state2.Result2
import kotlinx.coroutines.flow.Flow

/**
 * The referral module's singleton (app/mapper/ModuleFunction 4, app.di.definitions.ModuleLambda 29):
 * the stored referral data (the row app.referral.ReferralFetcher writes) and the invitations.
 */
class ReferralRepository(
    private val api: WorkspaceApi,
    private val dao: NetworkDaoHolder,
) {
    // Emits the stored row again whenever referral_data changes; null before the first fetch.
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<ReferralData?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM referral_data LIMIT 1", 0)
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("referral_data"), QueryCallable(28, dao, query)) as Flow<ReferralData?>
    }

    // POST billing/referral/invite with the addresses as given.
    fun invite(emails: List<String>): Result2<Any?> =
        NetworkCalls.wrapWithErrorHandler(api.inviteToReferral(ReferralInviteUsersRequestApiModel(emails)), { Unit }, null, "Inviting to the referral programme")
}
