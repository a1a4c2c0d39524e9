package userdata

import app.model2.V0_2
import app.album.db.ReferralDaoHolder
import app.user.User
import app.user.UserDomainModel
import userdomain.UserDao
import java.util.concurrent.Callable

/**
 * roomDao is the Room DAO of the user table; save upserts one row in a transaction.
 */
class UserDaoImpl(val roomDao: ReferralDaoHolder) : UserDao {

    override suspend fun save(user: UserDomainModel) {
        val entity = User(
            user.id,
            user.reference,
            user.email,
            user.firstname,
            user.lastname,
            user.phoneNumber,
            user.countryCode,
            user.localeKey,
            user.roles.map { it.toString() }
        )
        // In a Room transaction, so that its end tells the user table's observers.
        V0_2.h(roomDao.database, Callable { roomDao.queryHelper.upsert(entity) })
    }
}
