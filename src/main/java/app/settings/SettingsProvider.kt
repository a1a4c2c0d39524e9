package app.settings

import app.common.getValueOrNull
import app.user.UserDomainModel
import app.user2.UserRepository
import app.util2.UserProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's settings as flows, for the address picker.
 */
class SettingsProvider(
    private val idSource: UserProvider,
    private val users: UserRepository
) : settings.SettingsRepository {
    /** The main host's language setting (app/compose/ScreenLambda): the user's locale key. */
    override fun changes(): Flow<Any?> = eventCollector()

    /**
     * The signed-in user's locale key, again on every change of the user row; no signed-in user
     * gives a single null.
     */
    fun eventCollector(): Flow<String?> = flow {
        val id = idSource.get().getValueOrNull() as String?
        if (id == null) {
            emit(null)
        } else {
            emitAll(users.observeUser(id).map { (it as UserDomainModel?)?.localeKey })
        }
    }
}
