/*
 * Reads the current user id and, if one is present, returns the first value emitted by the
 * repository's user flow for it. With no id it returns null without touching the repository.
 */
package app.settings

import app.flow.awaitFirst
import app.user.UserDomainModel
import app.user2.UserRepository
import app.util2.UserProvider
import app.common.getValueOrNull

class CachedEntryLoader(
    private val idSource: UserProvider,
    private val loader: UserRepository
) {
    suspend fun loadEntry(): UserDomainModel? {
        val id = idSource.get().getValueOrNull() as String?
        return if (id != null) {
            loader.observeUser(id).awaitFirst() as UserDomainModel?
        } else {
            null
        }
    }
}
