package userdomain

import app.user.UserDomainModel

// Local store of the signed-in user
interface UserDao {
    suspend fun save(user: UserDomainModel)
}
