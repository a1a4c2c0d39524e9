package app.settings

import app.prefs.PreferenceWatcher
import app.prefs.observePreference
import app.user2.UserRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The signed-in user for the share sheet (PreferencesViewModel, FlowBuilderLambda kind 1) and the
 * signed-in scope (ScopedViewModel): their e-mail and locale go with a share by e-mail.
 */
class ContentHostProvider(
    private val users: UserRepository,
    private val preferences: PreferenceWatcher,
) : session.SessionRepository {
    /**
     * The signed-in user (UserDomainModel), again on every change of the user row; the stored user
     * id (FlagCollector kind 3) is read again each time the preferences report its key changed
     * (sign-in, logout), and no signed-in user gives null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(): Flow<Any?> =
        preferences.observePreference("27225313-7176-4be5-9a36-d3619d913b3b", 3)
            .flatMapLatest { id -> if (id == null) flowOf(null) else users.observeUser(id as String) }
}
