/*
 * Keeps the local user store in step with the remote user service. Fetching and patching call the
 * service first and write to the dao only on success, and any error is returned unchanged without
 * touching local data. observeUser reads from the local table, so the rows that fetchUser and
 * patchUser save reach its observers.
 */
package app.user2

import app.config4.SwitchFunction
import app.core.QueryCallable
import androidx.room.CoroutinesRoom
import app.network.NetworkCalls
import app.network.models.UpdateUserApiModel
import app.share.StateMapper
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.user.UserDomainModel
import ri.X_2
import s3.z
import userdata.UserApiImpl
import userdata.UserDaoImpl
import userdomain.UserApi
import userdomain.UserDao
import s3.b
import s3.e

class UserRepository(
    private val dao: UserDao,
    private val api: UserApi
) {

    suspend fun fetchUser(userId: String): Result2<UserDomainModel> {
        // The api must be a UserApiImpl, because the cast throws for any other UserApi.
        val remote = NetworkCalls.requestWithOptionalCallback(
            (api as UserApiImpl).service.getUser(userId),
            SwitchFunction(29),
            message = "Fetching user"
        )

        return when (remote) {
            is SuccessResult -> {
                // The fetched user is saved before it is returned, so a flow from observeUser also
                // emits it.
                dao.save(remote.data as UserDomainModel)
                SuccessResult(remote.data as UserDomainModel)
            }

            is ErrorResult -> ErrorResult(remote.error)
        }
    }

    // Emits the user row again whenever the user table changes
    fun observeUser(id: String): StateMapper {
        val userDao = (dao as UserDaoImpl).roomDao
        val query = z.b(1, "SELECT * FROM user WHERE id = ?")
        query.e(1, id)
        val tables = arrayOf("user")
        val callable = QueryCallable(29, userDao, query)
        // The false argument runs the query outside a transaction. The resulting flow is wrapped
        // with mode 3 for callers.
        val flow = X_2.i(CoroutinesRoom.createFlow(userDao.database, false, tables, callable))
        return StateMapper(flow, 3)
    }

    suspend fun patchUser(user: UserDomainModel): Result2<Unit> {
        // The id goes in the request path and not the body, and localeKey is sent as locale.
        val requestBody = UpdateUserApiModel(
            firstname = user.firstname,
            lastname = user.lastname,
            countryCode = user.countryCode,
            email = user.email,
            locale = user.localeKey,
            phoneNumber = user.phoneNumber
        )

        val remote = NetworkCalls.requestWithOptionalCallback(
            (api as UserApiImpl).service.updateUser(
                id = user.id,
                updateUserApiModel = requestBody
            ),
            SwitchFunction(28),
            message = "Patching user"
        )

        return when (remote) {
            is SuccessResult -> {
                // This saves the user passed in and not a server response, and only after the
                // remote update succeeded.
                dao.save(user)
                SuccessResult(Unit)
            }

            is ErrorResult -> ErrorResult(remote.error)
        }
    }
}
