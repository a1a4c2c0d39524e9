package app.settings

import app.common.getValueOrNull
import app.prefs.PreferenceWatcher
import app.user.UserDomainModel
import app.user2.UserRepository
import app.util2.UserProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/**
 * The signed-in user's settings as flows, for the address picker.
 */
class SettingsProvider(
    private val idSource: UserProvider,
    private val users: UserRepository,
    private val preferences: PreferenceWatcher,
) : settings.SettingsRepository {
    /** The main host's language setting (app/compose/ScreenLambda): the user's locale key. */
    override fun changes(): Flow<Any?> = eventCollector()

    /**
     * The signed-in user's locale key, again on every change of the user row and of the stored user
     * id (sign-in, logout); no signed-in user gives null.
     */
    fun eventCollector(): Flow<String?> = preferences.changedKeys
        .onSubscription { emit("") }
        .map { idSource.get().getValueOrNull() as String? }
        .distinctUntilChanged()
        .flatMapLatest { id ->
            if (id == null) flowOf(null) else users.observeUser(id).map { (it as UserDomainModel?)?.localeKey }
        }
}
