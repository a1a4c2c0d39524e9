package app.settings

import app.common.getValueOrNull
import app.user2.UserRepository
import app.util2.UserProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user for the share sheet (PreferencesViewModel, FlowBuilderLambda kind 1): their
 * e-mail and locale go with a share by e-mail.
 */
class ContentHostProvider(
    private val idSource: UserProvider,
    private val users: UserRepository
) : session.SessionRepository {
    /**
     * The signed-in user (UserDomainModel), again on every change of the user row; no signed-in
     * user gives a single null.
     */
    override fun observe(): Flow<Any?> = flow {
        val id = idSource.get().getValueOrNull() as String?
        if (id == null) {
            emit(null)
        } else {
            emitAll(users.observeUser(id))
        }
    }
}
