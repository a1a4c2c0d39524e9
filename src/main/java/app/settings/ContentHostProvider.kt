package app.settings

import app.common.getValueOrNull
import app.prefs.PreferenceWatcher
import app.user2.UserRepository
import app.util2.UserProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The signed-in user for the share sheet (PreferencesViewModel, FlowBuilderLambda kind 1) and the
 * signed-in scope (ScopedViewModel): their e-mail and locale go with a share by e-mail.
 */
class ContentHostProvider(
    private val idSource: UserProvider,
    private val users: UserRepository,
    private val preferences: PreferenceWatcher,
) : session.SessionRepository {
    /**
     * The signed-in user (UserDomainModel), again on every change of the user row; the stored user
     * id is read again each time the preferences report its key changed (sign-in, logout), and no
     * signed-in user gives null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(): Flow<Any?> =
        preferences.changedKeys
            .filter { it == USER_ID_KEY }
            .onStart { emit(USER_ID_KEY) }
            .map { idSource.get().getValueOrNull() as String? }
            .distinctUntilChanged()
            .flatMapLatest { id -> if (id == null) flowOf(null) else users.observeUser(id) }

    private companion object {
        const val USER_ID_KEY = "27225313-7176-4be5-9a36-d3619d913b3b"
    }
}
